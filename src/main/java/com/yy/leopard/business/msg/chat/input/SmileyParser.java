/*
 * Keeps the emoticon codes and their images in one ordered map, which the emoticon panel shares,
 * and turns the codes found in a text into image spans. A single instance is built from the
 * application context, and its pattern is compiled once from the map's keys.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.yy.leopard.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoticons: their text codes, their images, and turning the codes in a text into images.
 */
public class SmileyParser {
    /**
     * Insertion order is kept because the emoticon panel lays out its cells in this order.
     */
    static final Map<String, Integer> EMOTICONS = new LinkedHashMap<>();

    static {
        EMOTICONS.put("[微笑]", R.mipmap.emo_smile);
        EMOTICONS.put("[大笑]", R.mipmap.emo_laugh);
        EMOTICONS.put("[害羞]", R.mipmap.emo_shy);
        EMOTICONS.put("[流泪]", R.mipmap.emo_cry);
        EMOTICONS.put("[生气]", R.mipmap.emo_angry);
        EMOTICONS.put("[爱心]", R.mipmap.emo_heart);
        EMOTICONS.put("[点赞]", R.mipmap.emo_good);
        EMOTICONS.put("[玫瑰]", R.mipmap.emo_rose);
    }

    private static SmileyParser sInstance;
    private final Context context;
    private final Pattern pattern;

    private SmileyParser(Context context) {
        this.context = context;
        StringBuilder regex = new StringBuilder();
        for (String code : EMOTICONS.keySet()) {
            // Each code is quoted so its brackets match literally, and the codes are joined by "|"
            // into one alternation.
            regex.append(regex.length() == 0 ? "" : "|").append(Pattern.quote(code));
        }
        pattern = Pattern.compile(regex.toString());
    }

    public static synchronized SmileyParser getInstance(Context context) {
        if (sInstance == null) {
            // Storing the application context keeps the static instance from holding on to a
            // caller's activity.
            sInstance = new SmileyParser(context.getApplicationContext());
        }
        return sInstance;
    }

    public CharSequence addSmileySpans(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // For "hi[微笑]" the match runs from 2 to 6, so those four characters are drawn as the
            // smile image while the text itself is unchanged.
            builder.setSpan(new ImageSpan(context, EMOTICONS.get(matcher.group())), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
