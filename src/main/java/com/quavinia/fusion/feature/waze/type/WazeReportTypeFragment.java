package com.quavinia.fusion.feature.waze.type;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.waze.WazeReportType;

import java.util.HashSet;
import java.util.Set;

/**
 * Screen where the user picks the report type. The host Activity must implement Listener.
 */
public class WazeReportTypeFragment extends Fragment
{
	private Listener listener;

	/**
	 * Sized for one clickable view per report type.
	 */
	private Set<View> animatedViews = new HashSet<>( WazeReportType.values().length );

	private void selectType( WazeReportType type, View v )
	{
		setTransitionIcon( v, type );
		listener.onForwardFromType( v, type );
	}

	private void setTransitionIcon( View v, WazeReportType type )
	{
		// The chosen ordinal is kept in the arguments so a recreated view, for example after
		// coming back, can mark the same icon for the shared-element transition. getArguments() is
		// non-null only when the fragment was built with newInstance().
		getArguments().putInt( "INDEX_OF_ANIMATED_ICON", type.ordinal() );

		// Clear every other view first, so that only one view carries the shared transition name.
		for( View view : animatedViews )
		{
			view.setTransitionName( null );
		}

		v.setTransitionName( "TRANSITION_ICON" );
	}

	public static WazeReportTypeFragment newInstance()
	{
		WazeReportTypeFragment fragment = new WazeReportTypeFragment();
		fragment.setArguments( new Bundle() );
		return fragment;
	}

	@Override
	public void onAttach( Context context )
	{
		super.onAttach( context );

		// Throws ClassCastException if the host does not implement Listener.
		listener = (Listener) context;
	}

	@Nullable
	@Override
	public View onCreateView( @NonNull LayoutInflater inflater,
							  @Nullable ViewGroup container,
							  @Nullable Bundle savedInstanceState )
	{
		View view = inflater.inflate( R.layout.fragment_disruption_report_type, container, false );

		// -1 means no type has been selected yet. The stored ordinal is only valid while the
		// WazeReportType order stays the same.
		final int indexOfAnimatedIcon = getArguments().getInt( "INDEX_OF_ANIMATED_ICON", -1 );
		if( indexOfAnimatedIcon != -1 )
		{
			final WazeReportType type = WazeReportType.values()[indexOfAnimatedIcon];
			view.findViewById( type.selectionViewId ).setTransitionName( "TRANSITION_ICON" );
		}

		return view;
	}

	@Override
	public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );

		view.findViewById( R.id.disruption_report_close ).setOnClickListener( v -> listener.onClose() );

		for( int i = 0; i < WazeReportType.values().length; i++ )
		{
			final WazeReportType type = WazeReportType.values()[i];

			final View type_view = view.findViewById( type.selectionViewId );

			type_view.setOnClickListener( v -> selectType( type, v ) );
			animatedViews.add( type_view );
		}
	}

	public interface Listener
	{
		void onClose();

		void onForwardFromType( @NonNull View view, @NonNull WazeReportType selection );
	}
}
