/*
 * Shows a dialog where a user enters a poll question and up to three answer variants, starting
 * blank or prefilled from a Poll in the arguments. onCreate takes that Poll, and onCreateView
 * binds the views, wires focus and text listeners, then restores the Poll's text. Each text change
 * rechecks whether saving is allowed and, for variants, refreshes a remaining-symbol counter. Save
 * builds a new Poll from the non-blank variants and hands it to the listener, delete only notifies
 * it, and both then dismiss the dialog.
 */
package com.belnotra.projector.polls;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.util.SimpleTextWatcher;
import com.zenvatix.android.R;
import android.transition.TransitionManager;

import java.util.ArrayList;

public class PollSetupFragment extends DialogFragment {

    public static final String ARG_POLL = "arg_poll";
    /**
     * A variant counter appears only above SYMBOLS_TO_SHOW_ALERT characters and counts down toward
     * MAX_VARIANT_SYMBOLS.
     */
    private static final int MAX_VARIANT_SYMBOLS = 20,
            SYMBOLS_TO_SHOW_ALERT = 10;
    @Bind(R.id.etPoll)
    EditText etPoll;
    @Bind(R.id.etVariantOne)
    EditText etVariantOne;
    @Bind(R.id.etVariantTwo)
    EditText etVariantTwo;
    @Bind(R.id.etVariantThree)
    EditText etVariantThree;
    @Bind(R.id.btnSavePoll)
    Button btnSavePoll;
    @Bind(R.id.btnDeletePoll)
    Button btnDeletePoll;
    @Bind(R.id.rlPollVariants)
    RelativeLayout rlPollVariants;
    @Bind(R.id.tvCounterOne)
    TextView tvCounterOne;
    @Bind(R.id.tvCounterTwo)
    TextView tvCounterTwo;
    @Bind(R.id.tvCounterThree)
    TextView tvCounterThree;
    IOnSavePollListener listener;
    Poll poll;

    /**
     * Whitespace is stripped before measuring, so the question needs a non-space character and so
     * do the three variants together; question "Q?" with variants " ", "", "" gives a variant
     * total of 0 and returns false.
     */
    private boolean isPollFilled() {
        return etPoll.getText().toString().replaceAll("\\s", "").length() > 0 &&
                etVariantOne.getText().toString().replaceAll("\\s", "").length() +
                        etVariantTwo.getText().toString().replaceAll("\\s", "").length() +
                        etVariantThree
                        .getText().toString().replaceAll("\\s", "").length() > 0;
    }

    /**
     * Uses the system display density and truncates toward zero: 40 dp gives 60 px at density 1.5
     * and 80 px at 2.0.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    public static PollSetupFragment newInstance() {
        return new PollSetupFragment();
    }

    public static PollSetupFragment newInstance(Poll poll) {
        PollSetupFragment fragment = new PollSetupFragment();
        Bundle args = new Bundle();
        // A null poll leaves the bundle empty, so onCreate reads null and the dialog opens blank
        // without restoring anything.
        if (poll != null) args.putParcelable(ARG_POLL, poll);
        fragment.setArguments(args);
        return fragment;
    }

    private void restorePoll() {
        btnDeletePoll.setVisibility(View.VISIBLE);
        etPoll.setText(poll.getQuestion());
        // The cases fall through: three variants fill inputs three, two and one, two variants fill
        // two and one, and a size of 0 or above 3 fills none. Filled inputs are set to full width,
        // matching how the focus listener keeps non-empty inputs wide.
        switch (poll.getVariants().size()) {
            case 3:
                etVariantThree.setText(poll.getVariants().get(2).getTitle());
                setVariantWidth(etVariantThree, LayoutParams.MATCH_PARENT);
            case 2:
                etVariantTwo.setText(poll.getVariants().get(1).getTitle());
                setVariantWidth(etVariantTwo, LayoutParams.MATCH_PARENT);
            case 1:
                etVariantOne.setText(poll.getVariants().get(0).getTitle());
                setVariantWidth(etVariantOne, LayoutParams.MATCH_PARENT);
            default:
                break;
        }

    }

    private void savePoll() {
        String question = etPoll.getText().toString();
        ArrayList<PollVariant> variants = new ArrayList<>();
        // Ids run from 1 over non-blank variants only, so with variant one blank and two and three
        // filled they get ids 1 and 2. Blankness ignores whitespace, but titles and the question
        // keep their original spacing.
        int i = 1;
        if (!TextUtils.isEmpty(etVariantOne.getText().toString().replaceAll("\\s", "")))
            variants.add(new PollVariant(i++, etVariantOne.getText().toString()));
        if (!TextUtils.isEmpty(etVariantTwo.getText().toString().replaceAll("\\s", "")))
            variants.add(new PollVariant(i++, etVariantTwo.getText().toString()));
        if (!TextUtils.isEmpty(etVariantThree.getText().toString().replaceAll("\\s", "")))
            variants.add(new PollVariant(i, etVariantThree.getText().toString()));
        // The field is replaced by a fresh Poll, so pollId is 0 and streamId and hasVoted are -1
        // whatever Poll was being edited.
        poll = new Poll(question, variants);
        if (listener != null) listener.savePoll(poll);
    }

    // Shows the remaining symbols once the text passes the alert threshold
    final void setCounter(TextView tvCounter, int length) {
        // For example length 11 shows "09", 15 shows "05" and 20 shows "0"; a length of 10 or less
        // clears the counter.
        if (length > SYMBOLS_TO_SHOW_ALERT) {
            int cntLeft = MAX_VARIANT_SYMBOLS - length;
            tvCounter.setText(cntLeft < 10 && cntLeft != 0 ? "0" + cntLeft : String.valueOf(cntLeft));
        } else {
            tvCounter.setText("");
        }
    }

    final void setSaveButton() {
        btnSavePoll.setEnabled(isPollFilled());
    }

    private void setVariantWidth(View view, int width) {
        // Passing the changed params back through setLayoutParams makes the view lay itself out
        // again at the new width.
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    private void setupInputs() {
        // Expands a variant input while focused and collapses it again when left empty
        OnFocusChangeListener widthListener = (v, hasFocus) -> {
            if (hasFocus) {
                TransitionManager.beginDelayedTransition(rlPollVariants);
                setVariantWidth(v, LayoutParams.MATCH_PARENT);
            } else {
                // On losing focus a non-empty input stays at full width and an empty one shrinks
                // to 40 dp; raw length counts here, so spaces alone keep it wide.
                int targetWidth = ((TextView) v)
                        .length() > 0 ? LayoutParams.MATCH_PARENT :
                        dpToPx
                                (40);
                if (targetWidth != LayoutParams.MATCH_PARENT) {
                    TransitionManager.beginDelayedTransition(rlPollVariants);
                    setVariantWidth(v, targetWidth);
                }
            }
        };
        etVariantOne.setOnFocusChangeListener(widthListener);
        etVariantTwo.setOnFocusChangeListener(widthListener);
        etVariantThree.setOnFocusChangeListener(widthListener);
        etPoll.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSaveButton();
            }
        });
        // Variant watchers pass the raw length, spaces included, to the counter.
        etVariantOne.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSaveButton();
                setCounter(tvCounterOne, s.length());
            }
        });
        etVariantTwo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSaveButton();
                setCounter(tvCounterTwo, s.length());
            }
        });
        etVariantThree.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSaveButton();
                setCounter(tvCounterThree, s.length());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            poll = getArguments().getParcelable(ARG_POLL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.fragment_poll_setup, null);
        ButterKnife.bind(this, view);
        // Save starts disabled; restorePoll runs after setupInputs so the text it sets fires the
        // watchers, which then enable save and update the counters for a restored poll.
        btnSavePoll.setEnabled(false);
        setupInputs();
        if (poll != null) restorePoll();
        return view;
    }

    @OnClick(R.id.btnSavePoll)
    public void onSaveBtnClick() {
        savePoll();
        dismiss();
    }

    @OnClick(R.id.btnDeletePoll)
    public void onDeleteBtnClick() {
        // Without a listener, both buttons only dismiss the dialog.
        if (listener != null) listener.deletePoll();
        dismiss();
    }

    /**
     * The listener is held only in this field and not in the arguments, so a recreated fragment
     * has none until this is called again.
     */
    public void setListener(IOnSavePollListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the dialog's outcome: deletePoll from the delete button, or savePoll with the newly
     * built Poll.
     */
    public interface IOnSavePollListener {

        void deletePoll();

        void savePoll(Poll poll);

    }
}
