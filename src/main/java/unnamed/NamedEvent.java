package unnamed;

/** An event of the screen-analytics SDK that carries only its type code and a name. */
public final class NamedEvent extends BaseAction {
    public final String name;

    public NamedEvent(Builder builder) {
        super(builder);
        this.name = builder.name;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("Event - %s", name);
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public String name;

        public Builder(int type) {
            super(type);
        }

        @Override
        public final BaseAction build() {
            return new NamedEvent(this);
        }
    }
}
