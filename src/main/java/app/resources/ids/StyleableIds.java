/*
 * Holds fixed int arrays of attribute ids as public static fields, in a class that is abstract and
 * has no instance members. Each array is in strictly ascending order, so no value repeats within
 * one array, and a value's position is its index in that array. The same value can sit in several
 * arrays at different indices. Inserting a value must keep the order, and it shifts the index of
 * every later entry. final fixes only each array reference; the elements can still be written.
 */
package app.resources.ids;

/** Styleable attribute id arrays. */
public abstract class StyleableIds {

    /**
     * Nine entries: three smaller values at indices 0 to 2, then six larger ones at indices 3 to
     * 8.
     */
    public static final int[] attrsBottomSheetBehaviorLayout = {
        16842964,
        16843919,
        16844096,
        2130969091,
        2130969123,
        2130969428,
        2130969429,
        2130969430,
        2130969913,
    };

    /**
     * Three consecutive values, so indices 0, 1 and 2 track the values one for one.
     */
    public static final int[] attrsBadgeView = {2130969423, 2130969424, 2130969425};

    /**
     * 27 entries laid out four per row, so the last row holds indices 24 to 26.
     */
    public static final int[] attrsFloatingActionButton = {
        2130968659, 2130968672, 2130968697, 2130968698,
        2130968699, 2130968700, 2130968701, 2130968703,
        2130968704, 2130968705, 2130968706, 2130968707,
        2130968708, 2130968709, 2130968710, 2130968711,
        2130968712, 2130968713, 2130969251, 2130969252,
        2130969340, 2130969532, 2130969537, 2130969629,
        2130969631, 2130970169, 2130970170,
    };

    /**
     * 24 entries; the three smaller values come first, at indices 0 to 2.
     */
    public static final int[] attrsLayout = {
        16843039, 16843040, 16843840, 2130968680,
        2130968722, 2130968723, 2130968724, 2130968725,
        2130968726, 2130968728, 2130968729, 2130968730,
        2130968731, 2130969221, 2130969479, 2130969480,
        2130969481, 2130969645, 2130969647, 2130969648,
        2130969652, 2130969800, 2130969808, 2130969833,
    };

    /**
     * 13 entries; index 12 is the lone value on the last row.
     */
    public static final int[] attrsMaterialButton = {
        16843071, 16843072, 2130968780, 2130968781,
        2130968782, 2130968784, 2130968785, 2130968786,
        2130968955, 2130968956, 2130968958, 2130968959,
        2130968961,
    };

    /**
     * 11 consecutive values, so each index equals the value minus the first value.
     */
    public static final int[] attrsMaterialCardView = {
        2130968788, 2130968789, 2130968790, 2130968791,
        2130968792, 2130968793, 2130968794, 2130968795,
        2130968796, 2130968797, 2130968798,
    };

    public static final int[] attrsMaterialToolbar = {
        /*0*/16842804,
        /*1*/16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
        /*7*/2130968809, 2130968810, 2130968814, 2130968815,
        /*11*/2130968818, 2130968819, 2130968820, 2130968822,
        /*15*/2130968823, 2130968824, 2130968825, 2130968826,
        /*19*/2130968827, 2130968828, 2130968833, 2130968834,
        /*23*/2130968835, 2130968837, 2130968854, 2130968855,
        /*27*/2130968856, 2130968857, 2130968858, 2130968859,
        /*31*/2130968860, 2130969109, 2130969235, 2130969256,
        /*35*/2130969263, 2130969741, 2130969800, 2130969808,
        /*39*/2130969842, 2130970051, 2130970066,
    };

    public static final int[] attrsTabLayoutLayout = {2130968850, 2130968853};

    /**
     * The middle value, 2130969510, is also the only entry of attrsDrawerArrowToggle.
     */
    public static final int[] attrsChip = {2130968851, 2130969510, 2130969774};

    /**
     * 24 entries, in six rows of four.
     */
    public static final int[] attrsMaterialMenu = {
        2130968865, 2130968866, 2130968867, 2130968962,
        2130969125, 2130969126, 2130969127, 2130969128,
        2130969129, 2130969130, 2130969131, 2130969132,
        2130969140, 2130969213, 2130969536, 2130969750,
        2130969753, 2130969914, 2130970101, 2130970103,
        2130970104, 2130970111, 2130970114, 2130970117,
    };

    public static final int[] attrsSwitchMaterial = {2130969352, 2130969353};

    /**
     * Its first value is the only entry of attrsProgressBar.
     */
    public static final int[] attrsSlider = {2130968720, 2130968721};

    public static final int[] attrsAlertDialog = {
        /*0*/16842766,
        /*1*/2130968680, 2130968681, 2130968736, 2130969091,
        /*5*/2130969109, 2130969148, 2130969149, 2130969235,
        /*9*/2130969253, 2130969534, 2130969704, 2130969741,
        /*13*/2130969800, 2130969808, 2130969842, 2130970160,
    };

    public static final int[] attrsProgressBar = {2130968720};

    public static final int[] attrsSearchView = {16843017, 16843264, 2130969215};

    /**
     * Seven entries; indices 3 to 6 hold four consecutive values.
     */
    public static final int[] attrsSpinner = {16843296, 16843916, 2130969081, 2130969860, 2130969861, 2130969862, 2130969863};

    public static final int[] attrsImageView = {
        /*0*/16842964, 16843191, 16843192, 16843193,
        /*4*/16843194, 16843237,
        /*6*/2130968680, 2130968681, 2130968975, 2130969091,
        /*10*/2130969254, 2130969257, 2130969259, 2130969260,
        /*14*/2130969265, 2130969266, 2130969741, 2130969800,
        /*18*/2130969808, 2130969918, 2130969919, 2130970116,
    };

    public static final int[] attrsTextAppearanceAppCompatTextView = {
        16842766, 2130968807, 2130969773, 2130969867,
    };

    public static final int[] attrsEditText = {
        16843277, 2130968680, 2130969016, 2130969017,
        2130969018, 2130969019, 2130969619, 2130969723,
        2130970212, 2130970213, 2130970214,
    };

    /**
     * Ten entries; the four smaller values at indices 0 to 3 are consecutive.
     */
    public static final int[] attrsScrollViewBehavior = {
        16843191, 16843192, 16843193, 16843194,
        2130969298, 2130969310, 2130969311, 2130969318,
        2130969319, 2130969324,
    };

    public static final int[] attrsNavigationRailView = {
        16843237, 2130968783, 2130968809, 2130968811,
        2130968812, 2130968813, 2130968814, 2130969741,
        2130969800, 2130969808, 2130969906, 2130969918,
        2130969919,
    };

    /**
     * 11 entries; 2130968776 at index 5 and 2130970163 at index 10 appear again in
     * attrsProgressButton, at indices 0 and 1.
     */
    public static final int[] attrsListPopupWindow = {
        16843015, 2130968766, 2130968768, 2130968770,
        2130968771, 2130968776, 2130968799, 2130968816,
        2130969112, 2130969119, 2130970163,
    };

    public static final int[] attrsProgressButton = {2130968776, 2130970163};

    /**
     * The pair 2130969800 and 2130969808 also appears, side by side, in several other arrays; here
     * it is at indices 0 and 1.
     */
    public static final int[] attrsMotionLayout = {2130969800, 2130969808};

    public static final int[] attrsBottomSheet = {16843958, 16844159, 2130969432};

    /**
     * Shares its last two values with attrsBottomSheet, and 2130969432 is at index 2 in both.
     */
    public static final int[] attrsTheme = {
        /*0*/16842804, 16844159,
        /*2*/2130969432,
    };

    public static final int[] attrsCheckableImageButton = {
        2130969452, 2130969454, 2130969612, 2130969946, 2130970102,
    };

    public static final int[] attrsDrawerArrowToggle = {2130969510};

    public static final int[] attrsLayoutTransition = {2130968727};

    public static final int[] attrsFlexboxLayout = {
        2130968970, 2130968971, 2130968972, 2130968973,
        2130968974, 2130968980, 2130968981, 2130968982,
        2130968983, 2130968984,
    };

    public static final int[] attrsCarousel = {
        16843039, 16843040, 16843840,
        2130968680, 2130968722, 2130968969,
        2130969800, 2130969808,
    };

    public static final int[] attrsHorizontalDivider = {
        16843039, 2130968612, 2130968650, 2130968677,
        2130968680, 2130968681, 2130969091, 2130969530,
        2130969800, 2130969808,
    };

    /**
     * 27 entries; the run skips 2130969994 and 2130969997, so from index 22 on an index no longer
     * equals the value minus the first value.
     */
    public static final int[] attrsTextInputLayout = {
        2130969972, 2130969973, 2130969974, 2130969975,
        2130969976, 2130969977, 2130969978, 2130969979,
        2130969980, 2130969981, 2130969982, 2130969983,
        2130969984, 2130969985, 2130969986, 2130969987,
        2130969988, 2130969989, 2130969990, 2130969991,
        2130969992, 2130969993, 2130969995, 2130969996,
        2130969998, 2130969999, 2130970000,
    };

    /**
     * 16 entries: twelve smaller values at indices 0 to 11, then four larger ones.
     */
    public static final int[] attrsMaterialShapeDrawable = {
        16842901, 16842902, 16842903, 16842904,
        16842906, 16842907, 16843105, 16843106,
        16843107, 16843108, 16843692, 16844165,
        2130969202, 2130969211, 2130970006, 2130970061,
    };

    public static final int[] attrsBottomAppBar = {2130970056};

    public static final int[] attrsView = {
        /*0*/16842766, 16842906, 16843039, 16843071,
        16843088, 16843095, 16843098,
        /*7*/2130968746,
        /*8*/2130968747, 2130968748, 2130968749, 2130968750,
        /*12*/2130968751, 2130968752, 2130968753, 2130968754,
        /*16*/2130968755, 2130968756,
        /*18*/2130968986, 2130968987, 2130968988, 2130968989,
        /*22*/2130968990, 2130968991,
        /*24*/2130968995,
        /*25*/2130968996,
        /*26*/2130969099, 2130969100, 2130969101, 2130969102,
        /*30*/2130969103, 2130969104, 2130969105, 2130969106,
        /*34*/2130969113, 2130969114, 2130969115, 2130969116,
        /*38*/2130969117, 2130969118,
        /*40*/2130969120, 2130969121,
        /*42*/2130969124,
        /*43*/2130969230, 2130969231, 2130969232, 2130969233,
        /*47*/2130969245, 2130969246, 2130969247, 2130969248,
        /*51*/2130969657, 2130969658, 2130969659, 2130969660,
        /*55*/2130969661,
        /*56*/2130969673, 2130969674, 2130969675,
        /*59*/2130969699, 2130969700, 2130969701,
        /*62*/2130969800, 2130969808, 2130969896, 2130969897,
        /*66*/2130969898, 2130969899, 2130969900, 2130969901,
        /*70*/2130969902, 2130969950, 2130969951, 2130969952,
    };

    /**
     * Its first value also opens attrsMaterialToolbar and attrsTheme at index 0.
     */
    public static final int[] attrsExtra = {
        16842804, 2130969107, 2130969108,
    };
}
