/*
 * Trims the displayed text to at most maxLines lines and ends it with " ...", measuring candidates
 * with StaticLayout and shortening them until they fit. Text changes and setMaxLines mark the text
 * dirty, and onDraw ellipsizes again before drawing. The untrimmed text is kept in fullText, so
 * each pass measures from the full string rather than from an already shortened one. The
 * settingText flag stops the view's own setText from overwriting fullText. Listeners are told only
 * when the ellipsized state flips.
 */
package wa.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends TextView {
    private boolean ellipsized;
    private boolean textChanged;
    private boolean settingText;

    private final List<BooleanListener> ellipsizeListeners = new ArrayList<BooleanListener>();
    private String fullText;
    // No initializers: the super constructor may already have called setMaxLines/setLineSpacing.
    private int maxLines;
    private float lineSpacingMultiplier;
    private float lineSpacingExtra;
    private boolean maxLinesSet;
    private boolean lineSpacingSet;

    {
        // Instance initializers run after the super constructor, so defaults are applied only when
        // setMaxLines or setLineSpacing were not already called from it; -1 means no line limit.
        if (!maxLinesSet) {
            maxLines = -1;
        }
        if (!lineSpacingSet) {
            lineSpacingMultiplier = 1.0f;
            lineSpacingExtra = 0.0f;
        }
    }

    public EllipsizingTextView(Context context) {
        super(context);
    }
    
    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses the same paint, inner width and line spacing as the TextView, so the line count matches
     * what is drawn; the width excludes left and right padding.
     */
    private Layout createLayout(String text) {
        Layout layout = new StaticLayout(text, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
        return layout;
    }

    private void ellipsizeText() {
        String workingText = fullText;
        boolean ellipsized = false;
        String testString = "";
        // With no limit (-1) the full text is shown unchanged.
        if (maxLines != -1) {
            Layout layout = createLayout(workingText);
            if (layout.getLineCount() > maxLines) {
            	workingText = fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
            	testString = workingText + " ...";
            	layout = createLayout(testString);
            	while (layout.getLineCount() > maxLines) {
            	    // Each pass drops two characters and measures again with " ..." appended,
            	    // until the result fits in maxLines lines.
            	    workingText = workingText.substring(0, workingText.length() - 1 - 1);
            	    testString = workingText + " ...";
            	    layout = createLayout(testString);
            	}
            	workingText = testString;
            	ellipsized = true;
            }
        }

        // setText is only called when the shown text differs, and settingText stays true meanwhile
        // so onTextChanged does not take the trimmed string as the new full text.
        if (!workingText.equals(getText())) {
            settingText = true;
            try {
                setText(workingText);
            } finally {
                settingText = false;
            }
        }
        // Cleared so later draws skip re-measuring until the text or maxLines changes again.
        textChanged = false;
        // Listeners hear only transitions between ellipsized and not ellipsized, not every pass.
        if (ellipsized != this.ellipsized) {
            this.ellipsized = ellipsized;
            for (BooleanListener listener : ellipsizeListeners) {
                listener.onChanged(ellipsized);
            }
        }
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textChanged) {
            // Calls the super method directly because this class's own setEllipsize ignores every
            // request; built-in ellipsizing would conflict with the manual trimming.
            super.setEllipsize(null);
            ellipsizeText();
        }
        super.onDraw(canvas);
    }
    
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only text set from outside updates fullText and marks the text dirty.
        if (!settingText) {
            fullText = text.toString();
            textChanged = true;
        }
    }

    /**
     * Requests are ignored because ellipsizing is done by ellipsizeText.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        lineSpacingSet = true;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Marks the text dirty so the next onDraw trims again for the new limit.
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        maxLinesSet = true;
        textChanged = true;
    }
}
