/*
 * Coroutine body that fills the activity's share card binding from a devotional. The card string
 * becomes HTML text in titleView, and the model's title goes to subtitleView. create copies the
 * captured activity, card text and model into a fresh instance for each run, and invoke builds
 * that instance and runs its body at once. The body has no suspension point, so it finishes in one
 * pass.
 */
package devotional;

import android.text.Html;
import android.widget.TextView;

import app.callbacks3.BinaryAction;
import app.ui.binding.ToolbarBinding;
import app.ui.model.DevotionalModel;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin2.RuntimeChecks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ShareCardTextLambda extends SuspendLambda implements BinaryAction {
    public final /* synthetic */ DevotionalReaderActivity $activity;
    public final /* synthetic */ String $card;
    public final /* synthetic */ DevotionalModel $text;

    public ShareCardTextLambda(DevotionalReaderActivity devotionalReaderActivity, String str, DevotionalModel devotionalModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.$activity = devotionalReaderActivity;
        this.$card = str;
        this.$text = devotionalModel;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        DevotionalReaderActivity devotionalReaderActivity = this.$activity;
        String str = this.$card;
        DevotionalModel devotionalModel = this.$text;
        return new ShareCardTextLambda(devotionalReaderActivity, str, devotionalModel, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        ShareCardTextLambda shareCardTextLambda = (ShareCardTextLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded and Unit is returned instead, which matches
        // because the body never suspends and itself returns Unit.
        shareCardTextLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        RuntimeChecks.throwOnFailure(obj);
        DevotionalReaderActivity devotionalReaderActivity = this.$activity;
        ToolbarBinding toolbarBinding = devotionalReaderActivity.contentBinding;
        // contentBinding is read again before each use. When it is null, an uninitialized-property
        // exception naming shareCardBinding is thrown, so the binding must exist before this body
        // is launched.
        if (toolbarBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("shareCardBinding");
            throw null;
        }
        TextView textView = toolbarBinding.titleView;
        RuntimeChecks.checkNotNullExpressionValue(textView, "description");
        String str = this.$card;
        RuntimeChecks.checkNotNullParameter(str, "text");
        // A parse failure is printed and leaves titleView unchanged, and the subtitle is still
        // set.
        try {
            textView.setText(Html.fromHtml(str, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToolbarBinding toolbarBinding2 = devotionalReaderActivity.contentBinding;
        if (toolbarBinding2 != null) {
            toolbarBinding2.subtitleView.setText(this.$text.title);
            return Unit.INSTANCE;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("shareCardBinding");
        throw null;
    }
}
