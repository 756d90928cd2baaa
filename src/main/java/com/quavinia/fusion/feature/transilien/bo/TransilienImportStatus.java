package com.quavinia.fusion.feature.transilien.bo;

import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

/**
 * Outcome of an import. Each value carries the string resource that describes it to the user.
 */
@ExcludeFromProguard
public enum TransilienImportStatus {

		SUCCESS(R.string.Mon_Transilien_Import_Success),
		NO_DATA(R.string.Mon_Transilien_Import_No_Data),
		NO_NEW_DATA(R.string.Mon_Transilien_Import_No_New_Data),
		SKIPPED_IMPORT(R.string.Mon_Transilien_Skipped_Import);

		@StringRes
		public final int description;

		TransilienImportStatus(@StringRes final int description) {
			this.description = description;
		}

}
