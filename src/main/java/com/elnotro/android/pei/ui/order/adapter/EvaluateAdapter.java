/*
 * Binds each Evaluate into a row of four text views, inside the header and footer scheme of
 * HeaderFooterAdapter. The row count and the row data both come from the one list that updateData
 * swaps in. With no list set, the adapter shows no content rows.
 */
package com.elnotro.android.pei.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.Evaluate;
import com.elnotro.android.pei.views.adapter.BaseHolder;
import com.elnotro.android.pei.views.adapter.HeaderFooterAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Evaluation rows: the buyer's name, the date, the three scores and the comment.
 */
public class EvaluateAdapter extends HeaderFooterAdapter<EvaluateAdapter.EvaluateHolder> {
    /**
     * Null until updateData is first called; getContentCount treats null as empty, so no content
     * rows are counted before then.
     */
    private List<Evaluate> evaluates;

    public EvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentCount() {
        return evaluates == null ? 0 : evaluates.size();
    }

    @Override
    public EvaluateHolder createContentHolder(ViewGroup parent) {
        return new EvaluateHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void bindContent(EvaluateHolder holder, int position) {
        Evaluate evaluate = evaluates.get(position);
        // The nickname is used when it is set; a null nickname falls back to the account user
        // name.
        holder.nameView.setText(evaluate.getNickName() != null ? evaluate.getNickName() : evaluate.getUserName());
        // A null date shows as an empty string; otherwise the pattern yyyy-MM-dd formats it with
        // the device's default locale and time zone.
        holder.dateView.setText(evaluate.getEvaluateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(evaluate.getEvaluateDate()));
        // The three scores fill the format string in the order quality, attitude, logistics, so
        // the string's placeholders must keep that order.
        holder.scoreView.setText(context.getString(R.string.format_evaluate_scores, evaluate.getQualityvalue(),
                evaluate.getAttitudevalue(), evaluate.getLogisticsvalue()));
        holder.contentView.setText(evaluate.getEvaluatecontent());
    }

    /**
     * Keeps the caller's list, so the rows follow it on the next notify.
     */
    public void updateData(List<Evaluate> evaluates) {
        this.evaluates = evaluates;
        notifyDataSetChanged();
    }

    public static class EvaluateHolder extends BaseHolder {
        TextView nameView;
        TextView dateView;
        TextView scoreView;
        TextView contentView;

        public EvaluateHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_evaluate_name);
            dateView = (TextView) view.findViewById(R.id.tv_evaluate_date);
            scoreView = (TextView) view.findViewById(R.id.tv_evaluate_score);
            contentView = (TextView) view.findViewById(R.id.tv_evaluate_content);
        }
    }
}
