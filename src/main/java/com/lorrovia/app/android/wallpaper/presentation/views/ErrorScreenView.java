package com.lorrovia.app.android.wallpaper.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrovia.app.android.wallpaper.R;

import app.backup.ViewClickListener;
import detail.ErrorListener;
import errors.ErrorType;

/**
 * The wallpaper screens' error view: hidden while the type is NONE, else a message for the type
 * and a tap to retry (ViewClickListener's default kind hands the tap to {@link #retryListener}).
 */
public final class ErrorScreenView extends AppCompatTextView {
    public ErrorType errorType = ErrorType.NONE;
    public ErrorListener retryListener;

    public ErrorScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
        setOnClickListener(new ViewClickListener(this, 29));
    }

    public ErrorListener getErrorListener() {
        return retryListener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.retryListener = listener;
    }

    /** Shows the message of the type (NONE hides the view). */
    public void setErrorType(ErrorType type) {
        this.errorType = type;
        switch (type) {
            case NO_INTERNET:
                setText(R.string.no_internet_message);
                break;
            case SERVER:
                setText(R.string.wallpaper_error_server);
                break;
            case IMAGE_LOAD:
                setText(R.string.wallpaper_error_image);
                break;
            default:
                setVisibility(View.GONE);
                return;
        }
        setVisibility(View.VISIBLE);
    }

    public void showError(ErrorType type) {
        setErrorType(type);
    }
}
