/*
 * Lays out one square cell per emoticon, in the map's insertion order, and then a delete cell, in
 * a five-column grid built in code. Taps go to an optional listener. An emoticon passes its text
 * code in a map under "emo_name", and the delete cell calls deleteEmoticon.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.yy.leopard.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The emoticon panel: a tap on an emoticon hands its code ("emo_name") to the listener, the last
 * cell deletes.
 */
public class Emoticon extends GridLayout {
    private EmoticonListener emoticonListener;

    public Emoticon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(5);
        // Cells are 48dp, so at a density of 2.0 they are 96 pixels. Eight emoticons plus the
        // delete cell make nine cells, which fill two rows of five.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, Integer> emoticon : SmileyParser.EMOTICONS.entrySet()) {
            addCell(size, emoticon.getValue(), emoticon.getKey()).setOnClickListener(v -> {
                // Taps made before a listener is set are ignored.
                if (emoticonListener == null) return;
                HashMap<String, Object> emoConfig = new HashMap<>();
                emoConfig.put("emo_name", emoticon.getKey());
                emoticonListener.emoticonCallBack(emoConfig);
            });
        }
        addCell(size, R.mipmap.icon_emoticon_delete, "删除").setOnClickListener(v -> {
            if (emoticonListener != null) emoticonListener.deleteEmoticon();
        });
    }

    private ImageView addCell(int size, int resId, String description) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(resId);
        cell.setScaleType(ImageView.ScaleType.CENTER);
        // The description names the cell for accessibility: the code for an emoticon, "删除" for the
        // delete cell.
        cell.setContentDescription(description);
        addView(cell, size, size);
        return cell;
    }

    public void setEmoticonListener(EmoticonListener emoticonListener) {
        this.emoticonListener = emoticonListener;
    }

    public interface EmoticonListener {
        void emoticonCallBack(HashMap<String, Object> emoConfig);

        void deleteEmoticon();
    }
}
