package com.quavinia.fusion.feature.station.bo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.StationMetaData;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.ObjectUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.business.TransporterTypeBusinessService;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.util.TransporterUtils;
import com.quavinia.transporters.view.TransporterView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import timber.log.Timber;

/**
 * Parcelling and the Location constructor both land on the same fields; the category list is
 * parcelled with Java serialization, so it must stay a Serializable list such as the ArrayList
 * every other constructor builds.
 */
@ExcludeFromProguard
public class Station implements Parcelable {

    //region Class Constants

    public static final Parcelable.Creator<Station> CREATOR = new Parcelable.Creator<Station>() {

        @Override
        public Station createFromParcel(final Parcel in) {
            return new Station(in);
        }

        @Override
        public Station[] newArray(final int size) {
            return new Station[size];
        }
    };

    /**
     * Each set is wrapped unmodifiable, so the category checks below always test against the same
     * members.
     */
    private static final Set<TrainBoardCategory> RER_CATEGORIES =
            Collections.unmodifiableSet(new HashSet<TrainBoardCategory>() {
        {
            add(TrainBoardCategory.A);
            add(TrainBoardCategory.B);
            add(TrainBoardCategory.C);
            add(TrainBoardCategory.D);
            add(TrainBoardCategory.E);
        }
    });

    /**
     * The RER letters A to E are in this set too, so an RER station also counts as a Transilien
     * stop and as Transilien-only.
     */
    private static final Set<TrainBoardCategory> TR_CATEGORIES = Collections.unmodifiableSet(
            new HashSet<TrainBoardCategory>() {
        {
            add(TrainBoardCategory.A);
            add(TrainBoardCategory.B);
            add(TrainBoardCategory.C);
            add(TrainBoardCategory.D);
            add(TrainBoardCategory.E);
            add(TrainBoardCategory.H);
            add(TrainBoardCategory.J);
            add(TrainBoardCategory.K);
            add(TrainBoardCategory.L);
            add(TrainBoardCategory.N);
            add(TrainBoardCategory.P);
            add(TrainBoardCategory.R);
            add(TrainBoardCategory.T4);
            add(TrainBoardCategory.U);
        }
    });

    private static final Set<TrainBoardCategory> MM_CATEGORIES = Collections.unmodifiableSet(
            new HashSet<TrainBoardCategory>() {
        {
            add(TrainBoardCategory.COACH);
            add(TrainBoardCategory.BUS);
            add(TrainBoardCategory.TRAM);
            add(TrainBoardCategory.METRO);
            add(TrainBoardCategory.TROLLEYBUS);
        }
    });

    //endregion
    //region Class Attributes

    @NonNull
    private final List<TrainBoardCategory> mCategories;
    @NonNull
    private List<TransportationInfo> mTransportationInfos;
    /**
     * A latitude or longitude of exactly 0.0 is treated as missing by logCrashIfInvalidObject.
     */
    private String mLabel;
    private double mLatitude;
    private double mLongitude;
    private LocationType mType;
    private String mResarail;
    private String mUic;
    /**
     * Transient fields are skipped by Gson and are never written to the parcel, so caches and the
     * service are rebuilt after unparcelling.
     */
    private transient TransporterTypeBusinessService transporterTypeBusinessService;
    private transient Boolean mLazyIsRerOnlyStation;
    private transient Boolean mLazyIsTransilienOnlyStation;
    private transient List<Drawable> mLazyTransportersIcons;
    private transient Drawable mLazyIconDrawable;

    //endregion
    //region Class Lifecycle

    public Station(Location location) {

        // An empty or null uic falls back to the location id.
        mUic = TextUtils.isEmpty(location.uic) ? location.id : location.uic;
        mResarail = location.resarail;
        mLabel = location.label;
        mLatitude = ObjectUtils.notNull(location.latitude);
        mLongitude = ObjectUtils.notNull(location.longitude);
        mType = (location.type == null) ? LocationType.trainStation : location.type;

        final StationMetaData locationMetadata = location.metadata;

        if (locationMetadata != null) {
            // With metadata present, categories are ordered GL_dep and GL_arr first, then
            // Transilien lines, then multimodal types, in input order.
            mTransportationInfos = reduceTransporters(locationMetadata.transporters);

            mCategories = new ArrayList<>();

            final Boolean locationMetadataGl = locationMetadata.gl;

            if (locationMetadataGl != null && locationMetadataGl) {
                mCategories.add(TrainBoardCategory.GL_dep);
                mCategories.add(TrainBoardCategory.GL_arr);
            }

            final List<String> transilienLines = locationMetadata.transilienLines;

            if (transilienLines != null) {
                for (String trCode : transilienLines) {
                    final TrainBoardCategory trainBoardCategory =
                            TrainBoardCategory.fromValue(trCode.toUpperCase());
                    if (trainBoardCategory != null) {
                        mCategories.add(trainBoardCategory);
                    } else {
                        // Unknown line codes are logged and dropped rather than failing the whole
                        // station.
                        Timber.w("Could not add TR category with name %s", trCode);
                    }
                }
            }

            final List<String> mmTypes = locationMetadata.mmTypes;

            if (mmTypes != null) {
                for (String mmCode : mmTypes) {
                    final TrainBoardCategory trainBoardCategory =
                            TrainBoardCategory.fromValue(mmCode.toUpperCase());
                    if (trainBoardCategory != null) {
                        mCategories.add(trainBoardCategory);
                    } else {
                        Timber.w("Could not add MM category with name %s", mmCode);
                    }
                }
            }
        } else {
            Timber.w("Location did not contain metadata. Guessing station type is GL/TR/MM");

            mCategories = new ArrayList<>();
            mTransportationInfos = new ArrayList<>();
        }

        // Operator precedence means id and uic count as missing only when both are null, while any
        // missing label or coordinate counts. The station is still built; the problem is only
        // reported.
        if (location.id == null && location.uic == null
                || location.label == null
                || location.latitude == null
                || location.longitude == null) {
            logCrash("Incorrect Location object !");
        }
    }

    /**
     * Read order must match writeToParcel field for field.
     */
    public Station(final Parcel in) {
        mUic = in.readString();
        mResarail = in.readString();
        mLabel = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();

        final String locationType = in.readString();
        if (locationType == null) {
            // A null type string comes from writeToParcel writing a null mType, so it reads back
            // as trainStation.
            mType = LocationType.trainStation;
        } else {
            // valueOf throws IllegalArgumentException if the name is not a LocationType constant.
            mType = LocationType.valueOf(locationType);
        }

        mCategories = (List<TrainBoardCategory>) in.readSerializable();

        mTransportationInfos = new ArrayList<>();
        in.readTypedList(mTransportationInfos, TransportationInfo.CREATOR);

        logCrashIfInvalidObject("Incorrect parcelable !");
    }

    public Station(final String uic, final String label, final double latitude, final double longitude) {
        this(uic, null, label, latitude, longitude, null, Collections.emptyList(), Collections.emptyList());
    }

    public Station(final String uic,
                   final String resarail,
                   final String label,
                   final double latitude,
                   final double longitude) {
        this(uic, resarail, label, latitude, longitude, null, Collections.emptyList(), Collections.emptyList());
    }

    public Station(final String uic,
                   final String resarail,
                   final String label,
                   final double latitude,
                   final double longitude,
                   @Nullable final String type,
                   @NonNull final Collection<TrainBoardCategory> categories) {
        this(uic, resarail, label, latitude, longitude, type, categories, Collections.emptyList());
    }

    /**
     * Both collections are copied into new ArrayLists, so later changes to the caller's
     * collections do not reach this station. A non-null type must be an exact LocationType
     * constant name or valueOf throws.
     */
    public Station(final String uic,
                   final String resarail,
                   final String label,
                   final double latitude,
                   final double longitude,
                   @Nullable final String type,
                   @NonNull final Collection<TrainBoardCategory> categories,
                   @NonNull final Collection<TransportationInfo> transportationInfos) {
        mUic = uic;
        mResarail = resarail;
        mLabel = label;
        mLatitude = latitude;
        mLongitude = longitude;
        mType = (type == null) ? LocationType.trainStation : LocationType.valueOf(type);
        mCategories = new ArrayList<>(categories);
        mTransportationInfos = new ArrayList<>(transportationInfos);

        logCrashIfInvalidObject("Incorrect constructor !");
    }

    //endregion
    //region Private Methods

    @NonNull
    private Drawable computeStationIcon(final Context context) {

        final Set<Transporter> transporterSet = new TreeSet<>((o1, o2) -> {
            if (o1.trainType != o2.trainType) {
                return -1;
            }
            if (o1.transportationType != o2.transportationType) {
                return -1;
            }
            if (o1.offerManager == null || !o1.offerManager.equalsIgnoreCase(o2.offerManager)) {
                return -1;
            }
            return 0;
        });

        // Only whether the set ends with exactly one element matters, so the loop stops as soon as
        // a second transporter is kept.
        if (!CollectionUtils.isEmpty(mTransportationInfos)) {
            //if there is only one transportation type for this station, we return its icon.
            for (final TransportationInfo stationTransportationInfo : mTransportationInfos) {
                final TransportationInfo transportationInfo = stationTransportationInfo;
                transporterSet.add(TransporterUtils.buildTransporter(
                        transportationInfo != null
                                ? ToOpenApiExtentionsKt.toOpenApi(transportationInfo)
                                : null
                ));

                if (transporterSet.size() > 1) {
                    //there are many transportation types, no single transporter icon applies.
                    break;
                }
            }
        }

        if (transporterSet.size() == 1) {
            return getTransporterTypeBusinessService().getTransporterTypeIcon(context, transporterSet.iterator().next(),
                    TransporterView.DisplaySize.SMALL, false);
        }

        //no single transporter: RER-only or Transilien-only icon, otherwise the default pin.
        if (isRerOnlyStation()) {
            return context.getResources().getDrawable(R.drawable.ic_transporter_type_stif_rer);
        } else if (isTransilienOnlyStation()) {
            return context.getResources().getDrawable(R.drawable.ic_transporter_type_stif_transilien);
        } else {
            return context.getResources().getDrawable(R.drawable.ic_station_blue);
        }
    }

    /**
     * Created on first use; the field is transient, so it is recreated after unparcelling.
     */
    private TransporterTypeBusinessService getTransporterTypeBusinessService() {
        if (transporterTypeBusinessService == null) {
            transporterTypeBusinessService = new TransporterTypeBusinessService();
        }
        return transporterTypeBusinessService;
    }

    /**
     * Reports without throwing. If the station cannot be turned into JSON, the serializer's
     * message goes into the report instead.
     */
    private void logCrash(@NonNull final String exceptionString) {
        String assetText;
        Exception exception;

        try {
            assetText = JsonUtil.toJson(this);
            exception = new Exception(exceptionString + " " + assetText);
        } catch (final JsonUtil.JsonException e) {
            exception = new Exception(exceptionString + " " + e.getMessage());
        }

        appCrashesLog(exception);
    }

    /**
     * -0.0 compares unequal to 0D with Double.compare, so only positive zero counts as a missing
     * coordinate.
     */
    private void logCrashIfInvalidObject(final String exceptionString) {
        if (mUic == null
                || mLabel == null
                || Double.compare(mLatitude, 0D) == 0
                || Double.compare(mLongitude, 0D) == 0) {
            logCrash(exceptionString);
        }
    }

    /**
     * Entries equal on type, line, offer manager and direction collapse to one; the rest are
     * ordered by line. Null or empty input yields an empty list, never null.
     */
    @NonNull
    private List<TransportationInfo> reduceTransporters(@Nullable final List<TransportationInfo> transportationInfos) {
        final Set<TransportationInfo> transportationInfoSortedSet = new TreeSet<>((info1, info2) -> {
            if (info1.type == info2.type
                    && StringUtils.equals(info1.line, info2.line)
                    && StringUtils.equals(info1.offerManager, info2.offerManager)
                    && StringUtils.equals(info1.direction, info2.direction)) {
                return 0;
            } else {
                if (info1.line == null) {
                    Timber.e("This station is broken ! %s", toString());
                    return -1;
                }
                if (info2.line == null) {
                    Timber.e("This station is broken ! %s", toString());
                    return 1;
                }
                final int lineComparison = info1.line.compareTo(info2.line);
                if (lineComparison != 0) {
                    return lineComparison;
                }
                final int typeComparison = compareNullable(info1.type, info2.type);
                if (typeComparison != 0) {
                    return typeComparison;
                }
                final int offerManagerComparison = compareNullable(info1.offerManager, info2.offerManager);
                if (offerManagerComparison != 0) {
                    return offerManagerComparison;
                }
                return compareNullable(info1.direction, info2.direction);
            }
        });

        if (!CollectionUtils.isEmpty(transportationInfos)) {
            transportationInfoSortedSet.addAll(transportationInfos);
        }

        return new ArrayList<>(transportationInfoSortedSet);
    }

    private static <T extends Comparable<T>> int compareNullable(@Nullable final T first, @Nullable final T second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    //endregion
    //region Business Methods

    @VisibleForTesting
    void appCrashesLog(final Throwable exception) {
        Logger.log(exception);
    }

    /**
     * Compares coordinates, uic, label, type, the category list in order, and the transportation
     * infos. A null label is reported but still compared.
     */
    @Override
    public boolean equals(final Object station) {
        if (this == station) return true;
        if (station == null || getClass() != station.getClass()) return false;

        final Station assetStation = (Station) station;

        if (Double.compare(assetStation.mLatitude, mLatitude) != 0) return false;
        if (Double.compare(assetStation.mLongitude, mLongitude) != 0) return false;

        if (mUic != null
                ? !mUic.equals(assetStation.mUic)
                : assetStation.mUic != null) {
            return false;
        }

        if (mLabel == null) {
            String json = new Gson().toJson(this);
            appCrashesLog(new Exception("mLabel is null : " + json));
        }

        if (assetStation.mLabel == null) {
            String json = new Gson().toJson(assetStation);
            appCrashesLog(new Exception("station.mlabel is null : " + json));
        }

        if (mLabel != null
                ? !mLabel.equals(assetStation.mLabel)
                : assetStation.mLabel != null) {
            return false;
        }

        if (mType != null
                ? !mType.equals(assetStation.mType)
                : assetStation.mType != null) {
            return false;
        }

        if (!mCategories.equals(assetStation.mCategories)) {
            return false;
        }

        if (mTransportationInfos == null) {
            return false;
        }

        return mTransportationInfos.equals(assetStation.mTransportationInfos);

    }

    @NonNull
    public Drawable getIcon(final Context context) {
        // Computed once per instance with the first context passed; later contexts do not change
        // the cached icon.
        if (mLazyIconDrawable == null) {
            mLazyIconDrawable = computeStationIcon(context);
        }
        return mLazyIconDrawable;
    }

    /**
     * For each of type, train type and offer manager, the last non-empty value across all infos
     * wins. With values X, Y and Z the result is "X Y Z"; with only a type X it is "X " with a
     * trailing space. No infos gives "", not null.
     */
    @Nullable
    public String getIconContentDescription() {
        final StringBuilder descriptionBuilder = new StringBuilder();
        String transportationTypeString = null;
        String trainTypeString = null;
        String offerManagerString = null;
        if (!CollectionUtils.isEmpty(mTransportationInfos)) {
            for (final TransportationInfo info : mTransportationInfos) {
                final TransportationType type = info.type;
                if (type != null) {
                    transportationTypeString = type.name();
                }
                final TrainType trainType = info.trainType;
                if (trainType != null) {
                    trainTypeString = trainType.name();
                }
                if (!TextUtils.isEmpty(info.offerManager)) {
                    offerManagerString = info.offerManager;
                }
            }
        }
        if (transportationTypeString != null) {
            descriptionBuilder.append(transportationTypeString);
            descriptionBuilder.append(" ");
        }
        if (trainTypeString != null) {
            descriptionBuilder.append(trainTypeString);
            descriptionBuilder.append(" ");
        }
        if (offerManagerString != null) {
            descriptionBuilder.append(offerManagerString);
        }
        return descriptionBuilder.toString();
    }

    public String getLabel() {
        return mLabel;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Null for train stations. Otherwise a Transilien stop forces STIF; failing that, the first
     * non-empty offer manager is used. A raw STIF name is replaced by the localized label.
     */
    @Nullable
    public String getOfferManager(final Context context) {
        String offerManagerName = null;
        if (!isTrainStation()) {

            if (hasTransilienStop()) {
                offerManagerName = OfferManagerType.STIF.name();
            } else if (!CollectionUtils.isEmpty(mTransportationInfos)) {
                for (final TransportationInfo info : mTransportationInfos) {
                    if (!TextUtils.isEmpty(info.offerManager)) {
                        offerManagerName = info.offerManager;
                        break;
                    }
                }
            }

            if (OfferManagerType.STIF.name().equals(offerManagerName)) {
                offerManagerName = context.getString(R.string.Common_Word_STIF);
            }
        }

        return offerManagerName;
    }

    public String getResarail() {
        return mResarail;
    }

    /**
     * Returns the live list, so changes made through it alter this station and its equality.
     */
    @NonNull
    public List<TrainBoardCategory> getTrainBoardCategories() {
        return mCategories;
    }

    @NonNull
    public List<Drawable> getTrainBoardTransportersIcons(final Context context) {
        if (mLazyTransportersIcons == null) {
            mLazyTransportersIcons = new ArrayList<>();

            // Only GL_dep adds the GL icon and GL_arr adds none, so a GL station shows it once.
            for (final TrainBoardCategory category : mCategories) {
                if (category.isShownInAutocomplete()) {

                    mLazyTransportersIcons.add(
                            ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    category.getIcon(),
                                    null));
                } else if (category == TrainBoardCategory.GL_dep) {
                    // If the GL flag is set, add a GL icon
                    mLazyTransportersIcons.add(
                            ResourcesCompat.getDrawable(
                                    context.getResources(),
                                    R.drawable.ic_transporter_type_tgv,
                                    null));
                }
            }
        }

        return mLazyTransportersIcons;
    }

    /**
     * A non-empty list is returned live; when empty, a fresh list is returned and writes to it are
     * not kept.
     */
    @NonNull
    public List<TransportationInfo> getTransportationInfos() {
        if (!CollectionUtils.isEmpty(mTransportationInfos)) {
            return mTransportationInfos;
        }
        return new ArrayList<>();
    }

    /**
     * One transporter per info, in list order, with no deduplication.
     */
    public List<Transporter> getTransporters() {
        final List<Transporter> transporterList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(mTransportationInfos)) {
            for (final TransportationInfo info : mTransportationInfos) {
                transporterList.add(TransporterUtils.buildTransporter(
                        info != null
                                ? ToOpenApiExtentionsKt.toOpenApi(info)
                                : null
                ));
            }
        }

        return transporterList;
    }

    @NonNull
    public LocationType getType() {
        return mType;
    }

    public String getUic() {
        return mUic;
    }

    public boolean hasTransilienStop() {
        return !Collections.disjoint(mCategories, TR_CATEGORIES);
    }

    /**
     * Uses only label and coordinates, a subset of what equals compares, so equal stations hash
     * alike.
     */
    @Override
    public int hashCode() {
        long temp;
        int result = mLabel != null ? mLabel.hashCode() : 0;
        temp = Double.doubleToLongBits(mLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Computed once per instance. An empty category list gives false.
     */
    public boolean isRerOnlyStation() {
        if (mLazyIsRerOnlyStation == null) {
            mLazyIsRerOnlyStation = !CollectionUtils.isEmpty(mCategories) && RER_CATEGORIES.containsAll(mCategories);
        }
        return mLazyIsRerOnlyStation;
    }

    /**
     * The uic must be 7 or 8 digits: "1234567" matches, "123456" does not. A null uic passes the
     * check.
     */
    public boolean isTrainStation() {
        return (mType == LocationType.STOP_AREA || mType == LocationType.trainStation)
                && (mUic == null || mUic.matches("[0-9]{7,8}"));
    }

    public boolean isTransilienOnlyStation() {
        if (mLazyIsTransilienOnlyStation == null) {
            mLazyIsTransilienOnlyStation = !CollectionUtils.isEmpty(mCategories) &&
                    TR_CATEGORIES.containsAll(mCategories);
        }
        return mLazyIsTransilienOnlyStation;
    }

    /**
     * Requires mCategories to be mutable, as every constructor except unparcelling builds an
     * ArrayList.
     */
    public void setTrainBoardCategories(final List<TrainBoardCategory> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
    }

    /**
     * The type is always STOP_AREA; resarail, categories and transporters are not carried over.
     */
    public AutocompleteProposal toAutocompleteProposal() {
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.uic = mUic;
        proposal.label = mLabel;
        proposal.latitude = mLatitude;
        proposal.longitude = mLongitude;
        proposal.type = LocationType.STOP_AREA.toString();
        return proposal;
    }

    /**
     * id and uic both get mUic, so the Location constructor finds the same uic again.
     */
    public Location toLocation() {
        final Location location = new Location();
        location.id = mUic;
        location.uic = mUic;
        location.resarail = mResarail;
        location.label = mLabel;
        location.latitude = mLatitude;
        location.longitude = mLongitude;
        location.type = LocationType.STOP_AREA;

        location.metadata = new StationMetaData();
        // Only the gl, tr and multiModal flags are set; GL is detected through GL_dep alone.
        location.metadata.gl = mCategories.contains(TrainBoardCategory.GL_dep);

        final Collection<TrainBoardCategory> trCategories = new ArrayList<>(mCategories);
        trCategories.retainAll(TR_CATEGORIES);
        location.metadata.tr = !trCategories.isEmpty();

        final Collection<TrainBoardCategory> mmCategories = new ArrayList<>(mCategories);
        mmCategories.retainAll(MM_CATEGORIES);
        location.metadata.multiModal = !mmCategories.isEmpty();

        if (!CollectionUtils.isEmpty(mTransportationInfos)) {
            location.metadata.transporters = new ArrayList<>(mTransportationInfos);
        } else {
            location.metadata.transporters = new ArrayList<>();
        }

        return location;
    }

    /**
     * Transportation infos are left out.
     */
    @Override
    public String toString() {
        return "Station{" +
                "mUic='" + mUic + '\'' +
                ", mResarail='" + mResarail + '\'' +
                ", mLabel='" + mLabel + '\'' +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mType=" + mType +
                ", mCategories=" + mCategories +
                '}';
    }

    //endregion
    //region [Parcelable]

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor. Validation runs after writing, so it reports
     * but never stops the write.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mUic);
        dest.writeString(mResarail);
        dest.writeString(mLabel);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeString(mType != null ? mType.name() : null);
        dest.writeSerializable((Serializable) mCategories);
        dest.writeTypedList(mTransportationInfos);

        logCrashIfInvalidObject("Incorrect write to parcel !");
    }

    //endregion
}
