/*
 * Search bar built entirely in code: a horizontal row holding a single-line query field and a
 * hidden voice button. Being visible is the open state. showSearch and closeSearch switch it and
 * notify the view listener. Every text change goes to the query listener, and the keyboard action
 * or setQuery with submit true hands the text to submit.
 */
package com.pelledex.videoplayer.lib.materialsearchview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Search box over the toolbar, opened by its menu item: a query field with suggestions and an
 * optional voice button whose results come back to the activity under request 9999.
 */
public class MaterialSearchView extends FrameLayout {

    public static final int REQUEST_VOICE = 9999;

    private final AutoCompleteTextView queryText;
    private final ImageButton voiceButton;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        queryText = new AutoCompleteTextView(context);
        queryText.setSingleLine();
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1 lets the field take whatever width the button leaves, whether
        // the button is shown or gone.
        bar.addView(queryText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        voiceButton = new ImageButton(context);
        voiceButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        voiceButton.setVisibility(GONE);
        // The context is cast to Activity on each click, so this view must be created with an
        // Activity context; asking for one result keeps a single transcription.
        voiceButton.setOnClickListener(v -> ((Activity) getContext()).startActivityForResult(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1), REQUEST_VOICE));
        bar.addView(voiceButton);
        addView(bar);
        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for setText in closeSearch and setQuery as well as for typing; the
                // listener's boolean result is ignored.
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // actionId is not checked, so any editor action submits; returning true marks the action
        // as handled.
        queryText.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        setVisibility(GONE);
    }

    public void setVoiceSearch(boolean voiceSearch) {
        voiceButton.setVisibility(voiceSearch ? VISIBLE : GONE);
    }

    public void setCursorDrawable(int drawable) {
        queryText.setTextCursorDrawable(drawable);
    }

    public void setSuggestions(String[] suggestions) {
        // Each call replaces the previous adapter; the dropdown filters as the user types, by
        // default once two characters are entered.
        queryText.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, suggestions));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setMenuItem(MenuItem menuItem) {
        // Returning true consumes the click, so the menu does not route it further, for example to
        // onOptionsItemSelected.
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        // Visibility set from outside therefore also opens or closes the search, without either
        // listener being told.
        return getVisibility() == VISIBLE;
    }

    public void showSearch() {
        // There is no already-open check, so calling showSearch twice notifies onSearchViewShown
        // twice.
        setVisibility(VISIBLE);
        queryText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        // This guard means repeated closes, including a submit while closed, notify
        // onSearchViewClosed only once.
        if (!isSearchOpen()) {
            return;
        }
        // Clearing first sends an empty string to onQueryTextChange while the view is still
        // visible.
        queryText.setText(null);
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public void setQuery(CharSequence query, boolean submit) {
        queryText.setText(query);
        if (submit) {
            submit();
        }
    }

    /** A query the listener does not take closes the search. */
    private void submit() {
        String query = queryText.getText().toString();
        // Worked case: with no listener, or one that returns false for cats, submit clears and
        // hides the bar; returning true leaves cats in the open bar.
        if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
