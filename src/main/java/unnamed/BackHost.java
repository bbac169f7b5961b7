package unnamed;

/** What a back gesture goes back in. */
public interface BackHost {
    void onBackPressed();
}
