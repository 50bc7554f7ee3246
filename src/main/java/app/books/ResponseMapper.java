package app.books;

import androidx.databinding.ObservableBoolean;

import app.ui.model.VersionsUIModel;

import com.welrovan.android.teltavo.data.models.BookResponseModel;
import com.welrovan.android.teltavo.data.models.VersionsResponseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 indexes the loaded books, any other mode indexes the loaded versions.
public final class ResponseMapper implements Function1 {
    public final int mode;
    public final BookViewModel viewModel;

    public ResponseMapper(BookViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable books = it;
                int capacity = MapsKt.mapCapacity(Rb.m_2.V1(books, 10));
                // The map capacity is never below 16. For example, three books still get a 16-slot
                // LinkedHashMap.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map booksByIndex = new LinkedHashMap<>(capacity);
                for (Object element : books) {
                    // If two books share an index, the later one replaces the earlier value in the
                    // map, while the key keeps its first insertion position.
                    booksByIndex.put(((BookResponseModel) element).getBookIndex(), element);
                }
                // The map is swapped in whole rather than mutated, so readers see either the old
                // index or the new one.
                this.viewModel.booksByIndex = booksByIndex;
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable responses = it;
                ArrayList models = new ArrayList<>(Rb.m_2.V1(responses, 10));
                for (VersionsResponseModel response : (Iterable<VersionsResponseModel>) responses) {
                    models.add(response.toDomain(false));
                }
                int capacity = MapsKt.mapCapacity(Rb.m_2.V1(models, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map versionsByCode = new LinkedHashMap<>(capacity);
                for (Object element : models) {
                    // Keys are lowercased with Locale.ROOT so that findVersionName, which
                    // lowercases the same way, finds them whatever the case of the abbreviation.
                    String code = ((VersionsUIModel) element).abbreviation.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(code, "toLowerCase(...)");
                    versionsByCode.put(code, element);
                }
                this.viewModel.versionsByCode = versionsByCode;
                // postValue can be called from any thread; observers receive the list later on the
                // main thread.
                this.viewModel.mutableVersions.postValue(models);
                // The stored selectedVersion value is used unchanged as the key against these
                // lowercased keys, and the version is marked only when it is found.
                VersionsUIModel selectedVersion = (VersionsUIModel) this.viewModel.versionsByCode.get(this.viewModel.selectedVersion.get());
                if (selectedVersion != null) {
                    ObservableBoolean selected = selectedVersion.selected;
                    // A version model may have no selected flag, so a null check is made before
                    // setting it.
                    if (selected != null) {
                        selected.set(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
