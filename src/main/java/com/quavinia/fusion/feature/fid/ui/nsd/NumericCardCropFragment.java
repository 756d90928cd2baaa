package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Fragment to crop an user picture
 * <p/>
 */
public class NumericCardCropFragment extends Fragment implements View.OnClickListener
{
    private Button cropButton;
    private ImageButton rotateLeftButton;
    private ImageButton rotateRightButton;
    private CropImageView cropImageView;

    private Callbacks listener;

    /**
     * The URI is stored in the arguments so it survives recreation of the fragment.
     */
    public static NumericCardCropFragment newInstance(Uri pictureUri)
    {
        NumericCardCropFragment fragment = new NumericCardCropFragment();
        Bundle args = new Bundle();
        args.putParcelable("URI_PICTURE", pictureUri);
        fragment.setArguments(args);
        return fragment;
    }

    public NumericCardCropFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // Listeners and the image are set here because the views are bound in onViewCreated, which
        // runs first.
        super.onActivityCreated(savedInstanceState);

        // Setup listeners
        cropButton.setOnClickListener(this);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);

        // Setup arguments
        Uri pictureUri = getArguments().getParcelable("URI_PICTURE");
        // The image loads asynchronously into the crop view.
        cropImageView.setImageUriAsync(pictureUri);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host is optional here. Without Callbacks, the crop button does nothing, while
        // rotating still works.
        if(context instanceof Callbacks) {
            listener = (Callbacks) context;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.crop_picture_button:
                cropPicture();
                break;
            case R.id.rotate_left_picture_button:
                rotateLeft();
                break;
            case R.id.rotate_right_picture_button:
                rotateRight();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_numeric_card_crop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        cropImageView = (CropImageView) view.findViewById(R.id.CropImageView);
        cropButton = (Button) view.findViewById(R.id.crop_picture_button);
        rotateLeftButton = (ImageButton) view.findViewById(R.id.rotate_left_picture_button);
        rotateRightButton = (ImageButton) view.findViewById(R.id.rotate_right_picture_button);
    }

    private void cropPicture()
    {
        if (listener != null)
        {
            // The cropped bitmap is computed only when there is a listener to receive it.
            final Bitmap croppedImage = cropImageView.getCroppedImage();
            listener.onCropPicture(croppedImage);
        }
    }

    private void rotateLeft()
    {
        // 270 degrees is the quarter turn opposite to the 90 degrees used by rotateRight.
        cropImageView.rotateImage(270);
    }

    private void rotateRight(){
        cropImageView.rotateImage(90);
    }

    /**
     * Implemented by the host activity to receive the cropped picture.
     */
    public interface Callbacks {
        void onCropPicture(Bitmap croppedPicture);
    }
}
