package ch.android.launcher.iconpack;

import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lists the icons of the pack named by the "pack" extra (a PackId), loading them in batches off
 * the main thread; the search field filters them by label, and a tap returns the icon's key
 * ("icon") as the result.
 */
public final class IconPickerActivity extends AppCompatActivity {
    /** Read by the merged lambdas before they touch the activity (its companion). */
    public static int initTrigger;
    public static final int INIT_TOKEN = 0;
    public static final int REQUEST_CODE = 1001;

    public PackLoader packLoader;
    public final Lazy iconPackState = LazyKt.lazy(new IconPickerSupplier(this, 1));
    private final Lazy recyclerView = LazyKt.lazy(new IconPickerSupplier(this, 0));
    /** Stays the same while this screen loads; cleared when it closes, which stops the load. */
    public volatile Object loadToken = new Object();
    public final List<Object> allItems = new ArrayList<>();
    /** The filtered rows, or null while no query is typed. */
    public List entries;
    public final Collator collator = Collator.getInstance();
    public final RecyclerView.Adapter adapter = new IconAdapter();
    private HandlerThread searchThread;
    private MessageDispatchHandler searchHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packLoader = PackLoader.getInstance(this);
        setContentView(R.layout.activity_icon_picker);
        setTitle(((IconPackState) iconPackState.getValue()).getTitle());
        allItems.add(new PlaceholderItem());
        RecyclerView list = (RecyclerView) recyclerView.getValue();
        list.setLayoutManager(new GridLayoutManager(this, 5));
        list.setAdapter(adapter);
        searchThread = new HandlerThread("icon-picker-search");
        searchThread.start();
        searchHandler = new MessageDispatchHandler(this, searchThread.getLooper(), 0);
        ((EditText) findViewById(R.id.search_query)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchHandler.obtainMessage(R.id.message_icon_pack_loaded, s.toString()).sendToTarget();
            }
        });
        new IconPickerSupplier(this, 3).invoke();
    }

    @Override
    protected void onDestroy() {
        loadToken = null;
        searchThread.quitSafely();
        super.onDestroy();
    }

    /** The rows shown: the filtered ones while a query is typed, else all. */
    public List currentItems() {
        return entries != null ? entries : allItems;
    }

    /** A batch of loaded rows, appended on the main thread. */
    public void addEntries(List batch) {
        runOnUiThread(new ListUpdateTask(this, batch, 1));
    }

    private final class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return currentItems().get(position) instanceof PickerIconItem ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                view = new ImageView(parent.getContext());
                int size = getResources().getDimensionPixelSize(R.dimen.icon_pack_preview_size);
                view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            } else {
                view = new ProgressBar(parent.getContext());
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = currentItems().get(position);
            if (item instanceof PickerIconItem) {
                IconPackItem entry = ((PickerIconItem) item).entry;
                ImageView view = (ImageView) holder.itemView;
                view.setImageDrawable(entry.getIcon(getResources().getDisplayMetrics().densityDpi));
                view.setContentDescription(entry.getLabel());
                view.setOnClickListener(v -> {
                    setResult(RESULT_OK, new Intent().putExtra("icon", entry.toPackKey().toString()));
                    finish();
                });
            }
        }

        @Override
        public int getItemCount() {
            return currentItems().size();
        }
    }
}
