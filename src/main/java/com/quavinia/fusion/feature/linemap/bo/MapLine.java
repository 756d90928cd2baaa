package com.quavinia.fusion.feature.linemap.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each constant describes one network map that belongs to a MapZone. The order of declaration
 * matters, because the static block copies it into each zone's list.
 */
@ExcludeFromProguard
public enum MapLine {
    /**
     * IDF network maps can be downloaded. Each sets a version key, a version value and a URL, and
     * lists one to three sims drawables after the URL.
     */
    region_idf(MapZone.IDF, R.drawable.ic_picto_region_idf, R.drawable.ic_picto_region_idf_small, R.string.Map_IDF_Region_Text, R.string.Map_IDF_Region_Title, "ReseauIDFFile", "1.20.9", "Réseau Île-de-France", true, "https://www.transit-maps.example/plans/plan_region_idf.svg", R.drawable.ic_sims_sncf, R.drawable.ic_sims_ratp, R.drawable.ic_sims_stif),
    noctilien_idf(MapZone.IDF, R.drawable.ic_picto_noctilien_idf, R.drawable.ic_picto_noctilien_idf_small, R.string.Map_IDF_Noctilien_Text, R.string.Map_IDF_Noctilien_Title, "ReseauNoctilienFile", "1.20.4", "Noctilien Île-de-France", true, "https://www.transit-maps.example/plans/plan_noctilien_idf.svg", R.drawable.ic_sims_stif),
    metro_idf(MapZone.IDF, R.drawable.ic_transporter_type_stif_metro, R.drawable.ic_transporter_type_stif_metro, R.string.Map_IDF_Subway_Text, R.string.Map_IDF_Subway_Title, "ReseauMetroFile", "1.20.9", "Métro RATP", true, "https://www.transit-maps.example/plans/plan_metro_idf.svg", R.drawable.ic_sims_ratp, R.drawable.ic_sims_stif),
    /**
     * The title and the text both point to the same string resource.
     */
    bus_ratp(MapZone.IDF, R.drawable.ic_transporter_type_stif_bus, R.drawable.ic_transporter_type_stif_bus, R.string.Map_IDF_Bus_Title, R.string.Map_IDF_Bus_Title, "ReseauBusFile", "1.19.12", "Bus RATP", true, "https://www.transit-maps.example/plans/plan_bus_ratp.svg", R.drawable.ic_sims_ratp, R.drawable.ic_sims_stif),
    /**
     * RER and Transilien entries cannot be downloaded, so their version key, version value and URL
     * are null. Code that reads those fields must check isDownloadable or test for null first.
     */
    RER_A(MapZone.IDF, R.drawable.ic_transporter_name_stif_rer_a, R.drawable.ic_transporter_name_stif_rer_a, R.string.rer_a, R.string.line_plans_rer_a, null, null, "RER A", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_ratp, R.drawable.ic_sims_stif),
    RER_B(MapZone.IDF, R.drawable.ic_transporter_name_stif_rer_b, R.drawable.ic_transporter_name_stif_rer_b, R.string.rer_b, R.string.line_plans_rer_b, null, null, "RER B", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_ratp, R.drawable.ic_sims_stif),
    RER_C(MapZone.IDF, R.drawable.ic_transporter_name_stif_rer_c, R.drawable.ic_transporter_name_stif_rer_c, R.string.rer_c, R.string.line_plans_rer_c, null, null, "RER C", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    RER_D(MapZone.IDF, R.drawable.ic_transporter_name_stif_rer_d, R.drawable.ic_transporter_name_stif_rer_d, R.string.rer_d, R.string.line_plans_rer_d, null, null, "RER D", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    RER_E(MapZone.IDF, R.drawable.ic_transporter_name_stif_rer_e, R.drawable.ic_transporter_name_stif_rer_e, R.string.rer_e, R.string.line_plans_rer_e, null, null, "RER E", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_H(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_h, R.drawable.ic_transporter_name_stif_transilien_h, R.string.transilien_h, R.string.line_plans_transilien_h, null, null, "Transilien H", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_J(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_j, R.drawable.ic_transporter_name_stif_transilien_j, R.string.transilien_j, R.string.line_plans_transilien_j, null, null, "Transilien J", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_K(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_k, R.drawable.ic_transporter_name_stif_transilien_k, R.string.transilien_k, R.string.line_plans_transilien_k, null, null, "Transilien K", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_L(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_l, R.drawable.ic_transporter_name_stif_transilien_l, R.string.transilien_l, R.string.line_plans_transilien_l, null, null, "Transilien L", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_N(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_n, R.drawable.ic_transporter_name_stif_transilien_n, R.string.transilien_n, R.string.line_plans_transilien_n, null, null, "Transilien N", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_P(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_p, R.drawable.ic_transporter_name_stif_transilien_p, R.string.transilien_p, R.string.line_plans_transilien_p, null, null, "Transilien P", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_R(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_r, R.drawable.ic_transporter_name_stif_transilien_r, R.string.transilien_r, R.string.line_plans_transilien_r, null, null, "Transilien R", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_U(MapZone.IDF, R.drawable.ic_transporter_name_stif_transilien_u, R.drawable.ic_transporter_name_stif_transilien_u, R.string.transilien_u, R.string.line_plans_transilien_u, null, null, "Transilien U", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_T4(MapZone.IDF, R.drawable.ic_transporter_name_stif_tram_t4, R.drawable.ic_transporter_name_stif_tram_t4, R.string.tram_4_short, R.string.line_plans_transilien_t4, null, null, "Transilien 4", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_T11(MapZone.IDF, R.drawable.ic_transporter_name_stif_tram_t11, R.drawable.ic_transporter_name_stif_tram_t11, R.string.tram_11_short, R.string.line_plans_transilien_t11, null, null, "Transilien T11", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),
    TR_T13(MapZone.IDF, R.drawable.ic_transporter_name_stif_tram_t13, R.drawable.ic_transporter_name_stif_tram_t13, R.string.tram_13_short, R.string.line_plans_transilien_t13, null, null, "Transilien T13", false, null, R.drawable.ic_sims_sncf, R.drawable.ic_sims_stif),

    /**
     * From here on, entries pass 0 for both icons, and 0 is never a valid Android resource id.
     * They pass no sims, so sims is an empty array. Each entry has its own fileVersionKey, and no
     * two entries share one.
     */
    TER(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_HDF_TER, R.string.Map_General_HDF_TER, "ReseauHDFTERFile", "1.10.19", "Plan réseau TER", true, "https://www.transit-maps.example/plans/plan-HDF-ter.svg"),
    ABBEVILLE(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_Abbeville, R.string.Map_General_Abbeville, "ReseauAbbevilleFile", "1.0", "Plan réseau Abbeville", true, "https://www.transit-maps.example/plans/plan-general-abbeville.svg"),
    AMIENS_GENERAL(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_Amiens, R.string.Map_General_Amiens, "ReseauAmienFile", "1.20.9", "Plan réseau Ametis", true, "https://www.transit-maps.example/plans/plan-general-amiens.svg"),
    ARRAS_GENERAL(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_Arras, R.string.Map_General_Arras, "ReseauArrasFile", "1.20", "Plan réseau Artis", true, "https://www.transit-maps.example/plans/plan-general-arras.svg"),
    CALAIS(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_Calais, R.string.Map_General_Calais, "ReseauCalaisFile", "1.0", "Plan réseau Calais", true, "https://www.transit-maps.example/plans/plan-general-calais.svg"),
    CLERMONT_OISE(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_ClermontOise, R.string.Map_General_ClermontOise, "ReseauClermontOiseFile", "1.0", "Plan réseau Clermont de l'oise", true, "https://www.transit-maps.example/plans/plan-reseau-clermontOise.svg"),
    LENS(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_Lens, R.string.Map_General_Lens, "ReseauLensFile", "1.1", "Plan réseau Lens", true, "https://www.transit-maps.example/plans/plan-general-lens.svg"),
    LILLE_GENERAL(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_Lille, R.string.Map_General_Lille, "ReseauLilleFile", "20.8.31", "Plan réseau Ilévia", true, "https://www.transit-maps.example/plans/plan-general-lille.svg"),
    SAINT_OMER(MapZone.HAUT_FRANCE, 0, 0, R.string.Map_General_SaintOmer, R.string.Map_General_SaintOmer, "ReseauSaintOmerFile", "1.0", "Plan réseau Saint Omer", true, "https://www.transit-maps.example/plans/plan-general-saintomer.svg"),

    CAEN(MapZone.NORMANDIE, 0, 0, R.string.Map_General_Caen, R.string.Map_General_Caen, "ReseauCaenFile", "1.20", "Plan réseau Caen", true, "https://www.transit-maps.example/plans/plan-caen.svg"),
    CHERBOURG(MapZone.NORMANDIE, 0, 0, R.string.Map_General_Cherbourg, R.string.Map_General_Cherbourg, "ReseauCherbourgFile", "1.0", "Plan réseau Cherbourg", true, "https://www.transit-maps.example/plans/plan-cherbourg.svg"),

    AQUITAINE(MapZone.AQUITAINE, 0, 0, R.string.Map_General_Aquitaine, R.string.Map_General_Aquitaine, "ReseauNouvelleAquitaineFile", "1.20.7", "Plan réseau TER Nouvelle-Aquitaine", true, "https://www.transit-maps.example/plans/plan-nouvelle-aquitaine.svg"),
    BORDEAUX(MapZone.AQUITAINE, 0, 0, R.string.Map_General_Bordeaux, R.string.Map_General_Bordeaux, "ReseauBordeauxFile", "1.20.3", "Plan réseau TBC", true, "https://www.transit-maps.example/plans/plan-bordeaux.svg"),

    BRETAGNE(MapZone.BRETAGNE, 0, 0, R.string.Map_General_TER_Bretagne, R.string.Map_General_TER_Bretagne, "ReseauBretagneFile", "1.19.1", "Plan réseau TER Bretagne", true, "https://www.transit-maps.example/plans/plan-bretagne.svg"),
    BREST(MapZone.BRETAGNE, 0, 0, R.string.Map_General_Brest, R.string.Map_General_Brest, "ReseauBrestFile", "1.0", "Plan réseau de Brest", true, "https://www.transit-maps.example/plans/plan-general-brest.svg"),
    LORIENT(MapZone.BRETAGNE, 0, 0, R.string.Map_General_Lorient, R.string.Map_General_Lorient, "ReseauLorientFile", "2.0", "Plan réseau de Lorient", true, "https://www.transit-maps.example/plans/plan-reseau-lorient-2019.svg"),
    QUIMPER(MapZone.BRETAGNE, 0, 0, R.string.Map_General_Quimper, R.string.Map_General_Quimper, "ReseauQuimperFile", "1.1", "Plan réseau de Quimper", true, "https://www.transit-maps.example/plans/plan-general-quimper.svg"),
    RENNES_GENERAL(MapZone.BRETAGNE, 0, 0, R.string.Map_Title_Rennes, R.string.Map_Title_Rennes, "ReseauRennesFile", "1.2", "Plan réseau de Rennes", true, "https://www.transit-maps.example/plans/plan-general-rennes.svg"),
    SAINT_MALO(MapZone.BRETAGNE, 0, 0, R.string.Map_General_Saint_Malo, R.string.Map_General_Saint_Malo, "ReseauSaintMaloFile", "1.0", "Plan réseau de Saint-Malo", true, "https://www.transit-maps.example/plans/plan-general-saint-malo.svg"),

    //BURGONDIE
    DIJON_GRAND(MapZone.BOURGOGNE_FRANCHE_COMTE, 0, 0, R.string.Map_General_Dijon, R.string.Map_General_Dijon, "ReseauDijonFile", "1.1", "Plan réseau Divia", true, "https://www.transit-maps.example/plans/plan-grand-dijon.svg"),

    //AUVERGNE_RHONE_ALPES
    GRENOBLE_GENERAL(MapZone.AUVERGNE_RHONE_ALPES, 0, 0, R.string.Map_General_Grenoble, R.string.Map_General_Grenoble, "ReseauGrenobleFile", "2.20.8", "Plan réseau Grenoble", true, "https://www.transit-maps.example/plans/plan-general-grenoble.svg"),
    LYON_GENERAL(MapZone.AUVERGNE_RHONE_ALPES, 0, 0, R.string.Map_General_Lyon, R.string.Map_General_Lyon, "ReseauLyonFile", "1.20.9", "Plan réseau TCL", true, "https://www.transit-maps.example/plans/plan-general-lyon.svg"),

    //PACA
    AVIGNON_GENERAL(MapZone.PACA, 0, 0, R.string.Line_Plans_Avignon, R.string.Line_Plans_Avignon, "ReseauAvignonFile", "1.0", "Plan réseau Avignon", true, "https://www.transit-maps.example/plans/plan-reseau-avignon.svg"),
    CANNES(MapZone.PACA, 0, 0, R.string.Map_General_Cannes, R.string.Map_General_Cannes, "ReseauCannesFile", "1.0", "Plan réseau de Cannes", true, "https://www.transit-maps.example/plans/plan-general-cannes.svg"),
    MARSEILLE(MapZone.PACA, 0, 0, R.string.Map_General_Marseille, R.string.Map_General_Marseille, "ReseauMarseilleFile", "1.0", "Plan réseau de Marseille", true, "https://www.transit-maps.example/plans/plan-general-marseille.svg"),
    NICE_GENERAL(MapZone.PACA, 0, 0, R.string.Map_General_Nice, R.string.Map_General_Nice, "ReseauNiceFile", "1.0", "Plan réseau de Nice", true, "https://www.transit-maps.example/plans/plan-general-nice.svg"),

    //GRAND EST
    METZ_GENERAL(MapZone.GRAND_EST, 0, 0, R.string.Map_General_Metz, R.string.Map_General_Metz, "ReseauMetzFile", "1.20.9", "Plan réseau Metz", true, "https://www.transit-maps.example/plans/plan-general-metz.svg"),
    METZ_CENTRE(MapZone.GRAND_EST, 0, 0, R.string.Map_Center_Metz, R.string.Map_Center_Metz, "CentreMetzFile", "1.20", "Plan centre Metz", true, "https://www.transit-maps.example/plans/plan-centre-metz.svg"),
    HAGUENAU(MapZone.GRAND_EST, 0, 0, R.string.Map_General_Hagnenau, R.string.Map_General_Hagnenau, "ReseauHaguenauFile", "1.0", "Plan réseau Haguenau", true, "https://www.transit-maps.example/plans/plan-reseau-haguenau.svg"),
    OBERNAI(MapZone.GRAND_EST, 0, 0, R.string.Map_General_Obernai, R.string.Map_General_Obernai, "ReseauObernaiFile", "1.0", "Plan réseau Obernai", true, "https://www.transit-maps.example/plans/plan-reseau-obernai.svg"),
    /**
     * Unlike the other regional entries, the title and the text use different string resources
     * here.
     */
    REIMS_GENERAL(MapZone.GRAND_EST, 0, 0, R.string.Map_Title_Reims, R.string.Map_General_Reims, "ReseauReims", "1.0", "Plan réseau Citura", true, "https://www.transit-maps.example/plans/plan-general-reims.svg"),
    STRASBOURG_GENERAL(MapZone.GRAND_EST, 0, 0, R.string.Map_General_Strasbourg, R.string.Map_General_Strasbourg, "ReseauStrasbourgFile", "1.20.6", "Plan réseau Strasbourg", true, "https://www.transit-maps.example/plans/plan-general-strasbourg.svg"),
    STRASBOURG_TRAM(MapZone.GRAND_EST, 0, 0, R.string.Map_Tram_Strasbourg, R.string.Map_Tram_Strasbourg, "ReseauTramStrasbourgFile", "1.20.6", "Plan Tram Strasbourg", true, "https://www.transit-maps.example/plans/plan-tram-strasbourg.svg"),

    //PAYS DE LOIRE
    PAYS_LOIRE_GENERAL(MapZone.PAYS_LOIRE, 0, 0, R.string.Map_General_Pays_Loire, R.string.Map_General_Pays_Loire, "ReseauPaysLoireFile", "1.19.7", "Plan réseau Pays de la Loire", true, "https://www.transit-maps.example/plans/plan-pays-loire.svg"),
    NANTES_GENERAL(MapZone.PAYS_LOIRE, 0, 0, R.string.Map_General_Nantes, R.string.Map_General_Nantes, "ReseauNantesFile", "1.19.9", "Plan réseau de Nantes", true, "https://www.transit-maps.example/plans/plan-general-nantes.svg"),
    ANGERS_GENERAL(MapZone.PAYS_LOIRE, 0, 0, R.string.Map_General_Angers, R.string.Map_General_Angers, "ReseauAngersFile", "1.0", "Plan Bus-Tram Angers", true, "https://www.transit-maps.example/plans/plan-general-angers.svg"),

    //CENTRE
    ORLEANS(MapZone.CENTRE, 0, 0, R.string.Map_General_Orleans, R.string.Map_General_Orleans, "ReseauOrleansFile", "1.19.7", "Plan réseau d'Orléans", true, "https://www.transit-maps.example/plans/plan-general-orleans.svg"),
    TOURS(MapZone.CENTRE, 0, 0, R.string.Map_General_Tours, R.string.Map_General_Tours, "ReseauToursFile", "1.0", "Plan réseau de Tours", true, "https://www.transit-maps.example/plans/plan-general-tours.svg"),

    //OCCITANIE
    BEZIERS(MapZone.OCCITANIE, 0, 0, R.string.Map_General_Beziers, R.string.Map_General_Beziers, "ReseauBeziersFile", "1.0", "Plan réseau Béziers", true, "https://www.transit-maps.example/plans/plan-reseau-beziers.svg"),
    LIO_OCCITANIE(MapZone.OCCITANIE, 0, 0, R.string.map_lio_occitanie, R.string.map_lio_occitanie, "ReseauLIOOccitanieFIle", "1.0", "Plan réseau LIO Occitanie", true, "https://www.transit-maps.example/plans/plan_region_occitanie.svg"),
    MONTPELLIER(MapZone.OCCITANIE, 0, 0, R.string.Map_Tram_Montpellier, R.string.Map_Tram_Montpellier, "TramMontpellierFile", "1.1", "Plan Tramway de Montpellier", true, "https://www.transit-maps.example/plans/plan-tram-montpellier.svg"),
    SETE(MapZone.OCCITANIE, 0, 0, R.string.Map_General_Sete, R.string.Map_General_Sete, "ReseauBusSeteFile", "1.0", "Plan bus Sète", true, "https://www.transit-maps.example/plans/plan-bus-sete.svg"),
    TOULOUSE(MapZone.OCCITANIE, 0, 0, R.string.Map_Metro_Toulouse, R.string.Map_Metro_Toulouse, "MetroToulouseFile", "1.0", "Plan métro de Toulouse", true, "https://www.transit-maps.example/plans/plan-metro-toulouse.svg");

    /**
     * Marked nullable, though every constant declared here passes a name.
     */
    @Nullable
    public final String analyticsName;
    /**
     * 0 for every entry outside IDF.
     */
    public final int iconResId;
    public final int smallIconResId;
    /**
     * Drawable resource ids. The array is never null for the declared constants and is empty when
     * none are given.
     */
    public final int[] sims;
    public final int textResId;
    public final int textTitleResId;
    public final MapZone zone;
    public final String fileVersionKey;
    public final String fileVersionValue;
    /**
     * In the declared entries this is true exactly when downloadUrl, fileVersionKey and
     * fileVersionValue are all non-null.
     */
    public final boolean isDownloadable;
    public final String downloadUrl;
    /**
     * Built once in the static block below. Every MapZone is a key, so a lookup with a non-null
     * zone always finds a list.
     */
    private static final Map<MapZone, ArrayList<MapLine>> sLinesPerZone;

    static {
        Map<MapZone, ArrayList<MapLine>> linesPerZone = new HashMap<>();
        // Pre-fill every zone with an empty list. Zones with no lines still map to a list, and the
        // add below always finds its target.
        for(MapZone zone: MapZone.values()) {
            linesPerZone.put(zone, new ArrayList<>());
        }

        // All enum constants are constructed before this static block runs, so values() is
        // complete here. Its declaration order becomes the order inside each zone's list. For
        // example, with TER declared before ABBEVILLE, getByZone(HAUT_FRANCE) starts TER,
        // ABBEVILLE.
        for(MapLine line: values()) {
            // A constant declared with a null zone would make get return null and throw here. That
            // failure would stop initialisation of the whole enum.
            linesPerZone.get(line.zone).add(line);
        }
        // Only the map is wrapped. The per-zone ArrayLists inside it stay mutable and are the same
        // instances handed to every caller.
        sLinesPerZone = Collections.unmodifiableMap(linesPerZone);

    }

    /**
     * The parameter order differs from the field order: the fourth argument becomes textTitleResId
     * and the fifth becomes textResId. When no sims are passed, Java supplies an empty varargs
     * array, so regional entries get a zero-length sims rather than null.
     */
    MapLine(@NonNull MapZone zone, int iconResId, int smallIconResId, int textTitleResId, int textResourceId, String fileVersionKey, String fileVersionValue, @Nullable String analyticsName, boolean isDownloadable, @Nullable String downloadUrl, @Nullable int... sims) {
        this.iconResId = iconResId;
        this.smallIconResId = smallIconResId;
        this.textTitleResId = textTitleResId;
        this.textResId = textResourceId;
        this.fileVersionKey = fileVersionKey;
        this.fileVersionValue = fileVersionValue;
        this.analyticsName = analyticsName;
        this.sims = sims;
        this.isDownloadable = isDownloadable;
        this.downloadUrl = downloadUrl;
        this.zone = zone;
    }

    /**
     * Returns the shared list for the zone, or an empty list if no constant uses that zone.
     * Callers must copy it before changing it, because any change would show in every later call.
     * A null zone returns null, because the map holds no null key.
     */
    public static List<MapLine> getByZone(@NonNull MapZone zone) {
        return sLinesPerZone.get(zone);
    }
}
