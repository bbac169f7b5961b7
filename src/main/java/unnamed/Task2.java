package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A pipeline of the screen-analytics SDK as CompilerState compiles it. Its sources tell it when a
 * value is ready and it tells its subscribers; get() pulls the value and runs it through the
 * operations, pairs of a code and its step: 1 reads the source, 4 (key, filter, unused) drops the
 * value unless a ValueFilter accepts it, 3 maps it, 9 and 0 mark an empty key and the end. A step
 * that gives EventWrapper2.EMPTY ends the pass with EMPTY.
 */
public final class Task2 extends Batch implements ValueProvider5 {
    public final EventWrapper2 initial;
    public final ActionArray sources;
    public final Object[] operations;
    public final DefaultResolvers.Resolver resolver;
    public final NoOpHolder.NoOpCallback callback;
    public final CopyOnWriteArrayList<Target2> subscribers = new CopyOnWriteArrayList<>();

    public Task2(EventWrapper2 initial, ActionArray sources, Object[] operations, DefaultResolvers.Resolver resolver, NoOpHolder.NoOpCallback callback) {
        super(sources.id);
        this.initial = initial;
        this.sources = sources;
        this.operations = operations;
        this.resolver = resolver;
        this.callback = callback;
    }

    public final void subscribe(Target2 target) {
        subscribers.add(target);
        if (subscribers.size() == 1) {
            sources.start(this);
        }
    }

    @Override
    public final void notifyListeners() {
        for (Target2 target : subscribers) {
            target.notifyListeners();
        }
    }

    @Override
    public final Object get() {
        Object value = initial;
        int i = 0;
        while (i < operations.length) {
            int code = (Integer) operations[i];
            if (code != 1 && value instanceof EventWrapper2) {
                if (!((EventWrapper2) value).isPresent()) {
                    return EventWrapper2.EMPTY;
                }
                value = ((EventWrapper2) value).getValue();
            }
            if (code == 1) {
                value = ((ValueProvider5) operations[i + 1]).get();
                i += 2;
            } else if (code == 4) {
                Object step = operations[i + 2];
                if (step instanceof ValueFilter && !((ValueFilter) step).apply(value)) {
                    return EventWrapper2.EMPTY;
                }
                i += 4;
            } else if (code == 3) {
                value = ((Mapper) operations[i + 1]).apply(value);
                i += 2;
            } else {
                i += 2;
            }
        }
        if (value instanceof EventWrapper2) {
            return value;
        }
        return value == null ? EventWrapper2.EMPTY : new EventWrapper2<>(value, null);
    }
}
