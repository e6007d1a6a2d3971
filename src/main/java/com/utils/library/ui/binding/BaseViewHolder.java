/*
 * Wraps a ViewBinding so a RecyclerView holder uses the binding's root view as its item view and
 * returns that same binding to callers.
 */
package com.utils.library.ui.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
