package unnamed;

/** A trim path as parsed: its start and end (percent of the outline), its offset (degrees) and mode. */
public final class TrimPathData {
    public final String name;
    public final TrimPathMode mode;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;
    public final boolean hidden;

    public TrimPathData(String name, TrimPathMode mode, FloatAnimation start, FloatAnimation end, FloatAnimation offset, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
