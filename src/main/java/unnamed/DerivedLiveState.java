package unnamed;

/** MediatorLiveData under the name the card view models use. */
public class DerivedLiveState<T> extends MediatorLiveData2<T> {
}
