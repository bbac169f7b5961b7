package unnamed;

/**
 * Attribute id arrays for styled attribute lookups: four fields near the top alias generated
 * R.styleable arrays, and the rest are written out. Each array made only of numbers is in
 * ascending order. An id's position is the index used to read its value from the TypedArray
 * obtained with that array, so inserting or removing an entry moves every later index.
 */
public final class StyleableAttrs {
    /** AppCompat's styleables, from lib-androidx.xml: their indices follow aapt's order of the ids. */
    public static final int[] POPUP_WINDOW = R.styleable.PopupWindow;
    /**
     * Aliased, so values are read with the generated R.styleable.CompoundButton_* index constants,
     * not literal positions.
     */
    public static final int[] COMPOUND_BUTTON = R.styleable.CompoundButton;
    /**
     * Same aliasing for R.styleable.AppCompatSeekBar, despite the lower-case field name.
     */
    public static final int[] seekBar = R.styleable.AppCompatSeekBar;
    /** A progress indicator's: the indeterminate flag, its animations, colours and track sizes. */
    public static final int[] INDICATOR = R.styleable.BaseProgressIndicator;

    /**
     * Nine ids at indices 0 to 8; 2130970188 sits at index 7 here but at index 1 in ATTRS_1, so an
     * index only has meaning with its own array.
     */
    public static final int[] ATTRS_31 = {16842904, 2130968641, 2130968968, 2130969123, 2130969321, 2130969873, 2130969888, 2130970188, 2130970214};
    /**
     * 16843518 is index 0 both here and in ATTRS_12.
     */
    public static final int[] ATTRS_33 = {16843518, 2130968805};
    /**
     * 16843014 is index 1 here but index 0 in ATTRS_15, ATTRS_24 and ATTRS_39.
     */
    public static final int[] ATTRS_38 = {16842912, 16843014, 2130969347};

    public static final int[] ATTRS_1 = {2130969123, 2130970188};
    public static final int[] ATTRS_10 = {2130968617, 2130968876, 2130969381, 2130969385, 2130969561};
    /**
     * Shares 2130968876 and 2130969385 with ATTRS_10, at indices 1 and 2 here against 1 and 3
     * there.
     */
    public static final int[] ATTRS_11 = {2130968875, 2130968876, 2130969385};
    /**
     * Seven ids; 2130970188 is the last, at index 6.
     */
    public static final int[] ATTRS_12 = {16843518, 2130968641, 2130969104, 2130969267, 2130969861, 2130970006, 2130970188};
    public static final int[] ATTRS_13 = {2130969145, 2130969146, 2130969147, 2130969148, 2130969919, 2130969920};
    public static final int[] ATTRS_14 = {16843296, 2130969830, 2130970029, 2130970188};
    public static final int[] ATTRS_15 = {16843014, 2130968641, 2130969103, 2130969111, 2130969123, 2130970232};
    /**
     * Twelve ids at indices 0 to 11.
     */
    public static final int[] ATTRS_16 = {16842804, 16843087, 16843104, 16843296, 16843364, 2130969210, 2130969214, 2130969258, 2130969319, 2130969923, 2130969924, 2130970286};
    public static final int[] ATTRS_17 = {2130968641, 2130969648, 2130969678, 2130970028};
    public static final int[] ATTRS_18 = {16842804, 16842904, 16843087, 2130969340, 2130969443, 2130969445, 2130969447, 2130969768};
    public static final int[] ATTRS_19 = {2130969188, 2130969260, 2130969261, 2130969262, 2130969263, 2130969399, 2130969402, 2130969457, 2130969547};
    /**
     * Nine ids; 2130969123 is index 2 here, index 0 in ATTRS_1 and index 3 in ATTRS_31.
     */
    public static final int[] ATTRS_2 = {16842754, 2130968641, 2130969123, 2130969124, 2130969125, 2130970023, 2130970025, 2130970188, 2130970199};
    public static final int[] ATTRS_20 = {16842913, 16843087, 2130968948, 2130969259, 2130970183, 2130970188};
    public static final int[] ATTRS_21 = {2130969926, 2130969927};
    public static final int[] ATTRS_22 = {16843087, 2130969395, 2130969946};
    public static final int[] ATTRS_23 = {16843883, 2130969186, 2130969187, 2130969457, 2130969949};
    public static final int[] ATTRS_24 = {16843014, 2130968617, 2130968641, 2130968642, 2130969123, 2130969177, 2130969178, 2130969179, 2130970023, 2130970188};
    public static final int[] ATTRS_25 = {2130969891, 2130969975, 2130970214, 2130970285};
    /**
     * A single id, so its only valid index is 0.
     */
    public static final int[] ATTRS_26 = {2130969823};
    /**
     * Sixteen ids at indices 0 to 15; among the arrays written out as numbers, only ATTRS_6 is
     * longer.
     */
    public static final int[] ATTRS_27 = {16842766, 16842804, 2130968619, 2130968850, 2130969123, 2130969362, 2130969376, 2130969945, 2130969953, 2130970083, 2130970084, 2130970134, 2130970135, 2130970136, 2130970185, 2130970188};
    public static final int[] ATTRS_28 = {2130969577, 2130970001};
    public static final int[] ATTRS_29 = {2130970034, 2130970188};
    public static final int[] ATTRS_3 = {2130969123, 2130969385, 2130969389, 2130969562, 2130970010};
    /**
     * Fifteen ids at indices 0 to 14, with 2130970188 at index 13.
     */
    public static final int[] ATTRS_30 = {16842912, 16843247, 16843248, 16843518, 2130968594, 2130968617, 2130968631, 2130968792, 2130969058, 2130969123, 2130969944, 2130970035, 2130970036, 2130970188, 2130970199};
    public static final int[] ATTRS_32 = {16842904, 2130969109, 2130969888, 2130970188, 2130970214};
    public static final int[] ATTRS_34 = {2130969172, 2130969421, 2130969973, 2130969974};
    public static final int[] ATTRS_35 = {2130969453, 2130969780, 2130970074};
    public static final int[] ATTRS_36 = {16842913, 16843087, 2130969185, 2130969400, 2130970086};
    /**
     * Ten ids at indices 0 to 9.
     */
    public static final int[] ATTRS_37 = {2130969538, 2130969540, 2130969542, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599};
    public static final int[] ATTRS_39 = {16843014, 2130968641, 2130968891, 2130968898, 2130968968, 2130969103, 2130969123, 2130969363, 2130969367};
    public static final int[] ATTRS_4 = {16843087, 16843233, 2130968617, 2130968630, 2130968848, 2130968849};
    public static final int[] ATTRS_5 = {2130968830, 2130969651, 2130969886, 2130969887, 2130970184, 2130970251, 2130970252};
    /**
     * Twenty-nine ids, the longest array written out here, so indices run from 0 to 28.
     */
    public static final int[] ATTRS_6 = {2130968764, 2130968776, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130969359, 2130969360, 2130969443, 2130969449, 2130969653, 2130969657, 2130969751, 2130969755, 2130970254, 2130970255};
    /**
     * Twelve ids at indices 0 to 11.
     */
    public static final int[] ATTRS_7 = {16843666, 16843667, 2130968776, 2130968850, 2130968857, 2130968867, 2130968947, 2130969123, 2130969124, 2130969315, 2130970188, 2130970199};
    public static final int[] ATTRS_8 = {2130968846, 2130969103, 2130969385, 2130969560, 2130969753, 2130969754, 2130970188};
    /**
     * 2130969103 is index 4 here, index 1 in ATTRS_8, 2 in ATTRS_15 and 5 in ATTRS_39; it is
     * another case where one attribute takes a different index in each array.
     */
    public static final int[] ATTRS_9 = {2130968579, 2130968641, 2130968791, 2130968794, 2130969103, 2130969170, 2130969218};

    /** The attributes of InfoTip: text, state, chevron shown. */
    public static final int[] InfoTip = {0x7f040e00, 0x7f040e01, 0x7f040e02};
    /** The attributes of LoadingLayout: background tint, empty description, empty icon, state, icon shown. */
    public static final int[] LoadingLayout = {0x7f040602, 0x7f040603, 0x7f040604, 0x7f040605, 0x7f040606};
    /** The attributes of DtsCard: checked, amount, date, deadline infos, description, transfer use. */
    public static final int[] DtsCard = {0x7f040209, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040223, 0x7f040607};
    /** The attributes of Dropdown: hint, placeholder text, suffix icon, title. */
    public static final int[] Dropdown = {android.R.attr.hint, 0x7f040600, 0x7f040601, 0x7f04064c};
    /** The attributes of DotPagerIndicator: dot colour, count, radius, spacing, selected colour, selected radius. */
    public static final int[] DotPagerIndicator = {0x7f040e03, 0x7f040e04, 0x7f040e05, 0x7f040e06, 0x7f040e07, 0x7f040e08};
    /** The attributes of HeaderSetting: customer id, customer name. */
    public static final int[] HeaderSetting = {0x7f040e20, 0x7f040e21};
    /** The attributes of FloatingFilter: selected, text, close button and filter button accessibility, tint, title. */
    public static final int[] FloatingFilter = {0x7f040f10, 0x7f040f11, 0x7f040f12, 0x7f040f13, 0x7f040f14, 0x7f040f15};
}
