/*
 * Lists the transition themes the user picks from. Each theme pairs a display name and a preview
 * drawable with four PageTransition.Transition values of one family. ImageProAsync calls
 * getTransition with the index of each pair of consecutive photos, so a slideshow cycles through
 * its theme's four transitions in the order given.
 */
package app.transition;

import com.ellador.eyephotomaker.R;

import app.transition.PageTransition.Transition;

/**
 * The transition themes the user chooses from, one for each family of PageTransition.Transition.
 * A theme's name (toString) names the folder its rendered frames are cached in.
 */
public enum ThemeType {
    /**
     * Each constant passes exactly four transitions, and pairs receive them in this order: FADE
     * gives Fade_TB to the first pair, Fade_RL to the second and Fade_TB again to the fifth.
     */
    FADE("Fade", R.drawable.theme_fade,
            Transition.Fade_TB, Transition.Fade_RL, Transition.Fade_BT, Transition.Fade_LR),
    SLICE("Slice", R.drawable.theme_slice,
            Transition.Slice_BT, Transition.Slice_LR, Transition.Slice_Open_LR, Transition.Slice_Open_BT),
    CROSS_SLICE("Cross Slice", R.drawable.theme_cross_slice,
            Transition.Cross_Slice_BT, Transition.CrossOpenSlice_BT, Transition.Cross_Slice_LR, Transition.CrossOpenSlice_LR),
    ROLL_2D("Roll 2D", R.drawable.theme_roll_2d,
            Transition.Roll2D_TB, Transition.Roll2D_BT, Transition.Roll2D_LR, Transition.Roll2D_RL),
    WHOLE_3D("Whole 3D", R.drawable.theme_whole_3d,
            Transition.Whole3D_TB, Transition.Whole3D_BT, Transition.Whole3D_LR, Transition.Whole3D_RL),
    SEPARATE_COMBINE("Separate & Combine", R.drawable.theme_separate_combine,
            Transition.SepartConbine_TB, Transition.SepartConbine_BT, Transition.SepartConbine_LR, Transition.SepartConbine_RL),
    ROLL_IN_TURN("Roll in Turn", R.drawable.theme_roll_in_turn,
            Transition.RollInTurn_TB, Transition.RollInTurn_BT, Transition.RollInTurn_LR, Transition.RollInTurn_RL),
    JALOUSIE("Jalousie", R.drawable.theme_jalousie,
            Transition.Jalousie_BT, Transition.Jalousie_TB, Transition.Jalousie_LR, Transition.Jalousie_RL),
    CIRCLE("Circle", R.drawable.theme_circle,
            Transition.Circle_in, Transition.Circle_in_BT, Transition.Circle_shape, Transition.Circle_shape_BT);

    private final String displayName;
    private final int previewRes;
    /**
     * This is the varargs array exactly as passed. getTransition takes a remainder by its length,
     * so it must not be empty.
     */
    private final Transition[] transitions;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     */
    ThemeType(String displayName, int previewRes, Transition... transitions) {
        this.displayName = displayName;
        this.previewRes = previewRes;
        this.transitions = transitions;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPreviewRes() {
        return previewRes;
    }

    /** The transition between photo number index and the next one: the theme's in turn. */
    public Transition getTransition(int index) {
        // The remainder wraps the index onto the four slots: index 5 gives transitions[1]. The
        // index must not be negative, since Java's % would then yield a negative array index.
        return transitions[index % transitions.length];
    }
}
