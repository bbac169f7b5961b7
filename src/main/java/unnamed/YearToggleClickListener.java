package unnamed;

import android.view.View;

import com.google.android.material.datepicker.b;

public final class YearToggleClickListener implements View.OnClickListener {
    public final b picker;

    public YearToggleClickListener(b picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        b calendar = this.picker;
        b.d selector = calendar.g_3;
        b.d year = b.d.YEAR;
        if (selector == year) {
            calendar.l(b.d.DAY);
        } else if (selector == b.d.DAY) {
            calendar.l(year);
        }
    }
}
