package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.Futures;

/** Runs one player command on the session; {@code kind} selects which. */
public final class PlayerCommandTask implements sb2 {
    public final byte kind;
    public final tb2 controller;

    public PlayerCommandTask(tb2 controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * info and extras are not kept; this constructor only fixes kind to 2.
     */
    public PlayerCommandTask(tb2 controller, cn3 info, Bundle extras) {
        this.kind = 2;
        this.controller = controller;
    }

    /**
     * state is not kept; this constructor only fixes kind to 3.
     */
    public PlayerCommandTask(tb2 controller, g73 state) {
        this.kind = 3;
        this.controller = controller;
    }

    @Override
    public final void a(ia2 request) {
        byte kind = this.kind;
        tb2 controller = this.controller;
        // Every case except 2 and 7 calls service.I() before it reads service.t.
        switch (kind) {
            case 0:
                {
                    k92 service = controller.h;
                    service.I();
                    i13 player = service.t;
                    String tag = gg4.a;
                    // Only cases 0 and 1 null-check the player; the later cases dereference
                    // service.t directly and assume it is non-null.
                    if (player != null && player.a(1)) {
                        player.k0();
                    }
                    return;
                }
            case 1:
                {
                    k92 service = controller.h;
                    service.I();
                    i13 player = service.t;
                    // When gg4.O accepts the player, gg4.y runs; otherwise this falls back to the
                    // same path as case 0.
                    if (gg4.O(player, service.p)) {
                        gg4.y(player);
                    } else if (player != null && player.a(1)) {
                        player.k0();
                    }
                    return;
                }
            case 2:
                controller.h.r(request);
                return;
            case 3:
                {
                    k92 service = controller.h;
                    service.I();
                    // Nothing happens unless R() is non-null; E(request) runs before immediateFuture.
                    if (service.t.R() != null) {
                        PlaybackSessionCallback holder = service.e;
                        service.E(request);
                        holder.getClass();
                        Futures.immediateFuture(new hn3(-6));
                    }
                    return;
                }
            case 4:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.F();
                    return;
                }
            case 5:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.n();
                    return;
                }
            case 6:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.C();
                    return;
                }
            case 7:
                controller.h.i(request, true);
                return;
            case 8:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.c();
                    return;
                }
            case 9:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.stop();
                    return;
                }
            case 10:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.A();
                    return;
                }
            case 11:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.l();
                    return;
                }
            // This covers kind 12 and any larger or negative kind.
            default:
                {
                    k92 service = controller.h;
                    service.I();
                    service.t.B();
                    return;
                }
        }
    }
}
