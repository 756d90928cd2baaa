package com.quavinia.fusion.feature.crisis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.databinding.FragmentTransilienCrisisInformationBinding;

/**
 * Screen displaying the crisis information
 */
public class TransilienCrisisFragment extends TrackedFragment {

  public static TransilienCrisisFragment newInstance(final TransilienCrisisInformationPayload crisis) {
    TransilienCrisisFragment fragment = new TransilienCrisisFragment();
    Bundle args = new Bundle();
    args.putParcelable("crisis", crisis);
    fragment.setArguments(args);
    return fragment;
  }

  private TransilienCrisisInformationPayload crisis;
  private FragmentTransilienCrisisInformationBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept so the model can be set once the activity is created.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transilien_crisis_information, container, false);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // By this point onCreate has read crisis and onCreateView has made the binding. The layout's
    // binding expressions then render the payload.
    binding.setModel(this.crisis);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The "crisis" key must match the one used in newInstance.
    crisis = getArguments().getParcelable("crisis");
  }

  @NonNull
  @Override
  protected ScreenName getScreenName() {
    return ScreenName.Transilien_Crise;
  }

}
