package unnamed;

import java.util.Locale;

import app.dialog.PromptPage;

/**
 * A prompt's label from a format template that takes the count (e.g. the attempts left).
 */
public final class TemplateLabelSource implements PromptPage.LabelSource {
    public final String template;
    public final int kind;

    public TemplateLabelSource(String template, int kind) {
        this.template = template;
        this.kind = kind;
    }

    @Override
    public final String loadLabel(int index) {
        return String.format(Locale.getDefault(), template, index);
    }
}
