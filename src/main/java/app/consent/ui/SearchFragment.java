package app.consent.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.binding.FragmentWebViewLayoutBinding;

import com.android.launcher3.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The in-app web page that WebViewActivity holds in its container: loads the "web_view_url"
 * argument through CmpWebViewClient and CmpChromeClient, shows the page's title, host, lock and
 * progress from CmpViewModel (BindingObserver), and has back, close and a more menu (ClickHandler).
 */
public final class SearchFragment extends BaseBindingFragment<FragmentWebViewLayoutBinding> {
    public static int flag;
    public static final int DEFAULT_ID = 0;

    public CmpViewModel viewModel;
    /** The more menu's background. */
    public final Lazy popupBackground = LazyKt.lazy(() -> ContextCompat.getDrawable(requireContext(), R.drawable.search_placeholder));

    @Override
    public ViewBinding getDataBinding() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_web_view_layout, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        viewModel = new ViewModelProvider(this).get(CmpViewModel.class);
        FragmentWebViewLayoutBinding binding = getBinding();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new CmpWebViewClient(viewModel));
        binding.webView.setWebChromeClient(new CmpChromeClient(viewModel));
        viewModel.loadStateLiveData.observe(getViewLifecycleOwner(), new BindingObserver(this, 0)::invoke);
        viewModel.urlLiveData.observe(getViewLifecycleOwner(), new BindingObserver(this, 1)::invoke);
        viewModel.titleLiveData.observe(getViewLifecycleOwner(), new BindingObserver(this, 2)::invoke);
        viewModel.progressLiveData.observe(getViewLifecycleOwner(), new BindingObserver(this, 3)::invoke);
        binding.ivBack.setOnClickListener(new ClickHandler(this, 0));
        binding.ivClose.setOnClickListener(new ClickHandler(this, 1));
        binding.ivMore.setOnClickListener(new ClickHandler(this, 2));
        // A live alert's screen gets its page as "url".
        String url = getArguments() != null ? getArguments().getString("web_view_url", getArguments().getString("url")) : null;
        if (url != null) {
            viewModel.currentUrl = url;
            binding.webView.loadUrl(url);
        }
    }
}
