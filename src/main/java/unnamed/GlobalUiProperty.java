/*
 * Holds two link display settings, whether links are underlined and a link color string, and
 * formats them for debug output under the labels shown in toString.
 */
package unnamed;

public final class GlobalUiProperty {
    public boolean linkUnderlineEnabled;
    public String linkContentColor;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OTGlobalUIProperty{shouldShowlinkUnderline=");
        sb.append(this.linkUnderlineEnabled);
        sb.append(", linkColor='");
        return StringDecoder8.appendAndBuild(sb, this.linkContentColor, "'}");
    }
}
