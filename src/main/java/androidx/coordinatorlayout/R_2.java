/*
 * Android resource identifiers for the coordinator layout, grouped into nested holder classes for
 * attributes, view IDs, a style and styleable data. The styleable arrays list attribute IDs from
 * the attr holder, and each index constant gives the position of one attribute in its array. A
 * styled-attributes result read with that index returns that attribute's value.
 */
package androidx.coordinatorlayout;

public final class R_2 {
    /**
     * The private constructor leaves only the static members in use, and the nested holders follow
     * the same pattern.
     */
    private R_2() {
    }

    /**
     * These attribute IDs are the elements of the two styleable arrays at the end of this class.
     */
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968968;
        public static final int keylines = 2130969334;
        public static final int layout_anchor = 2130969349;
        public static final int layout_anchorGravity = 2130969350;
        public static final int layout_behavior = 2130969351;
        public static final int layout_dodgeInsetEdges = 2130969400;
        public static final int layout_insetEdge = 2130969414;
        public static final int layout_keyline = 2130969415;
        public static final int statusBarBackground = 2130969912;

        private attr() {
        }
    }

    /**
     * This holder contains view IDs named after edges and directions, plus none.
     */
    public static final class id_2 {
        public static final int bottom = 2131427532;
        public static final int end = 2131427804;
        public static final int left = 2131428180;
        public static final int none = 2131428331;
        public static final int right = 2131428501;
        public static final int start = 2131428693;
        public static final int top = 2131428829;

        private id_2() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2132084071;

        private style() {
        }
    }

    public static final class styleable {
        /** Indices into {@link #CoordinatorLayout_Layout}. */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        /**
         * Each index must equal its attribute's position in CoordinatorLayout_Layout. For example,
         * index 3 selects attr.layout_behavior.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /** Indices into {@link #CoordinatorLayout}. */
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * The element order must stay aligned with the index constants, 0 for keylines and 1 for
         * statusBarBackground. If the array is reordered without the constants, lookups will read
         * the wrong attribute.
         */
        public static final int[] CoordinatorLayout = {attr.keylines, attr.statusBarBackground};
        /**
         * Element 0 is the platform's android.R.attr.layout_gravity, which is why its index
         * constant carries the android_ prefix.
         */
        public static final int[] CoordinatorLayout_Layout = {
            android.R.attr.layout_gravity, attr.layout_anchor, attr.layout_anchorGravity, attr.layout_behavior, attr.layout_dodgeInsetEdges, attr.layout_insetEdge, attr.layout_keyline
        };

        private styleable() {
        }
    }
}
