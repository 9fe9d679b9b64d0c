// Stand-in for Compose UI's LayoutDirection under the name LibraryScreens uses.
package unnamed;

public enum LayoutDir { Ltr, Rtl }
