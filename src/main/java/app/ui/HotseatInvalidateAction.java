package app.ui;

import ch.android.launcher.BlurHotseat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HotseatInvalidateAction implements Function0 {
    public final int kind;
    public final BlurHotseat hotseat;

    public HotseatInvalidateAction(BlurHotseat blurHotseat, int i) {
        this.kind = i;
        this.hotseat = blurHotseat;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BlurHotseat blurHotseat = this.hotseat;
        // Kind 0 builds a drawable callback bound to this hotseat; any other kind redraws the
        // hotseat and returns Unit.INSTANCE.
        switch (i) {
            case 0:
                int stability = BlurHotseat.STABILITY;
                return new HotseatDrawableCallback(blurHotseat);
            default:
                blurHotseat.invalidate();
                return Unit.INSTANCE;
        }
    }
}
