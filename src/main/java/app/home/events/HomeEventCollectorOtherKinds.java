package app.home.events;

import android.content.Context;
import android.content.Intent;

import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity;
import com.welrovan.android.teltavo.presentation.home.TeltaVoView;
import com.welrovan.android.sidebar.SidebarHost;

import app.flow.HomeUiEvent;
import app.flow.PlanSelectedEvent;
import app.ui.model.VerseUIModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 of HomeEventCollector (HomeFlowCollector's item store) and its PlanSelectedEvent branch
 * (the note screen), split out unchanged until BookItemStore/BookItemView and NoteDetailActivity
 * are in the build; each goes back into HomeEventCollector then.
 */
public final class HomeEventCollectorOtherKinds implements FlowCollector {
    public final int kind;
    public final Object target;

    public HomeEventCollectorOtherKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((BookItemStore) obj2).item.set((BookItemView) obj);
                return unit;
            default:
                HomeUiEvent event = (HomeUiEvent) obj;
                if (event instanceof PlanSelectedEvent) {
                    TeltaVoView teltaVoView = (TeltaVoView) obj2;
                    Context context = teltaVoView.getContext();
                    Ub.f_2.D(context, "getContext(...)");
                    VerseUIModel model = ((PlanSelectedEvent) event).plan;
                    Ub.f_2.F(model, "model");
                    // The whole VerseUIModel goes in under the "model" key, so it must be a type
                    // Intent.putExtra accepts.
                    Intent intent = new Intent(context, NoteDetailActivity.class);
                    intent.putExtra("model", model);
                    SidebarHost sidebarHost6 = teltaVoView.sidebarHost;
                    if (sidebarHost6 == null) {
                        Ub.f_2.I1("sidebarHost");
                        throw null;
                    }
                    // The intent is built from the view's context but started from the host
                    // activity. A non-activity context would need FLAG_ACTIVITY_NEW_TASK.
                    sidebarHost6.activity().startActivity(intent);
                }
        }
        return unit;
    }
}
