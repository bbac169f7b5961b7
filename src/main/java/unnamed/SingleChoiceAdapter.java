package unnamed;

import android.widget.CompoundButton;

/** The consent SDK's single-choice list: the one checked button among its rows (ClickHandler's mode 0). */
public class SingleChoiceAdapter {

    public CompoundButton checkedButton;

    public static class ChoiceHolder {

        public CompoundButton choiceButton;

        public ChoiceHolder(CompoundButton choiceButton) {
            this.choiceButton = choiceButton;
        }
    }
}
