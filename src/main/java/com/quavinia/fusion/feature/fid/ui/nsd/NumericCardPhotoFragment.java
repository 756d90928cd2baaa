package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;

/**
 * First step of the numeric card subscription: explains the photo and lets the user take it.
 * <p/>
 */
public class NumericCardPhotoFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity must implement this interface; onAttach casts the context to it.
     */
    public interface Callbacks {
        void onTakePicture();
    }

    private Callbacks listener;

    public static NumericCardPhotoFragment newInstance() {
        return new NumericCardPhotoFragment();
    }

    public NumericCardPhotoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (Callbacks) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_numeric_card_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.take_picture_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.take_picture_button && listener != null) {
            listener.onTakePicture();
        }
    }
}
