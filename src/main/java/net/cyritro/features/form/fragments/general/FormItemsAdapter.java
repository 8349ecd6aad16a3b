/*
 * Shows the Content entries of a single FormItemResponse as a list of full-text rows.
 * onCreateViewHolder inflates one row layout wrapped in a FormItemHolder. onBindViewHolder fills
 * it with the entry's title, hides the row icon and sends taps back through the listener given at
 * construction. The response is kept as a field, so its content list decides both the row count
 * and each row's data.
 */
package net.cyritro.features.form.fragments.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.databinding.ItemFullTextBinding;
import net.cyritro.global.models.Content;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.network.responses.FormItemResponse;

public class FormItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IFormItemClickListener iFormItemClickListener;
    private final FormItemResponse formItem;

    public FormItemsAdapter(FormItemResponse formItem, IFormItemClickListener iFormItemClickListener) {
        this.iFormItemClickListener = iFormItemClickListener;
        this.formItem = formItem;
    }

    @Override
    public int getItemCount() {
        // A null content list gives zero rows, so onBindViewHolder is never asked to index into
        // it.
        return formItem.getContent() != null ? formItem.getContent().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picks the entry by the holder's current adapter position rather than by the position
        // argument.
        Content content = formItem.getContent().get(holder.getBindingAdapterPosition());

        // The cast holds because onCreateViewHolder builds only FormItemHolder instances.
        ItemFullTextBinding mBinding = ((FormItemsAdapter.FormItemHolder) holder).getBinding();

        mBinding.itemFullTextIcon.setVisibility(View.GONE);
        mBinding.itemTitle.setText(content.getTitle());

        // A new handler is set on every bind and captures this row's Content, so a tap reports the
        // entry most recently bound to the row.
        mBinding.itemView.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                iFormItemClickListener.onClickFormItem(content);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFullTextBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_full_text, parent, false);
        return new FormItemsAdapter.FormItemHolder(mBinding);
    }

    public static class FormItemHolder extends RecyclerView.ViewHolder {

        private final ItemFullTextBinding mBinding;

        public FormItemHolder(ItemFullTextBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemFullTextBinding getBinding() {
            return mBinding;
        }

    }
}
