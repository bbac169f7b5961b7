// Stand-in for the consent SDK's TV navigation listener: the TV screens hand their action codes to it (c).
package unnamed;

public interface TvNavigationListener {
    void c(int code);
}
