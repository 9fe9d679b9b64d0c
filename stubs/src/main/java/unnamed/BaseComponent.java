// Stand-in for an unidentified abstract base class (BaseComponent) that AbstractBaseComponent extends.
package unnamed;

abstract class BaseComponent {
}
