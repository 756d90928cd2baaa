package com.quavinia.fusion.feature.train.ui.traincomposition

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TrainStopCompositionElement
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.ui.CoachesConfiguration
import com.quavinia.fusion.feature.train.ui.CommercialName
import com.quavinia.fusion.feature.train.ui.Livery
import com.quavinia.fusion.feature.train.ui.Sens
import org.openapitools.client.models.TrainLength

/**
 * Stateless helpers that turn train composition data into labels, drawables and per-coach numbers
 * for display.
 */
object TrainCompositionUtils {

    /**
     * Compared verbatim against natureLabel from the API, so differences in case or spacing are
     * not recognised. It is also the text displayed for such elements.
     */
    const val EMPTY_TRAVELER = "Vide voyageur"

    /**
     * Get the corresponding length label.
     */
    @StringRes
    fun getLengthLabel(trainLength: TrainLength): Int {
        // The when is exhaustive with no else branch, so a new TrainLength value will not compile
        // until it is mapped here.
        return when (trainLength) {
            TrainLength.COURT -> R.string.ShortTrain_Word_Itinerary
            TrainLength.MOYEN -> R.string.MediumLengthTrain_Word_Itinerary
            TrainLength.LONG -> R.string.LongTrain_Word_Itinerary
            TrainLength.EXTRA_LONG -> R.string.ExtraLongTrain_Word_Itinerary
        }
    }

    /**
     * "Total coaches" label formatter.
     */
    fun getTotalCoachesLabel(totalCoaches: Int): StringResourceWrapper {
        // The coach count is both the format argument and the plural quantity. 1 selects the
        // singular form, and 0 follows the locale's plural rules.
        return StringResourceWrapper(
            R.plurals.train_composition_total_coaches,
            listOf(StringResourceType.IntValue(totalCoaches)),
            totalCoaches
        )
    }

    /**
     * "You arrive at Creil in a one coach train" label formatter.
     */
    fun getTrainComponentsLabel(names: List<String>): StringResourceWrapper {
        // Names are deduplicated and sorted into natural string order before joining, but the
        // count and the plural quantity use the raw list size. ["B", "A", "A"] gives a count of 3
        // and the text "« A/B »".
        return StringResourceWrapper(
            R.plurals.train_composition_train_components,
            listOf(
                StringResourceType.IntValue(names.size),
                StringResourceType.StringValue(formatNameList(names.toSortedSet()))
            ),
            names.size
        )
    }

    /**
     * Picks a drawable for the train from its model, livery and coach count, plus its direction
     * for TGV only. Branches are tried in order and the first match wins. Any combination not
     * listed returns null, so callers must handle a missing image.
     */
    @DrawableRes
    fun getTrainDrawableResource(
        commercialName: CommercialName,
        livery: Livery,
        coaches: CoachesConfiguration,
        isTGV: Boolean,
        sens: Sens
    ): Int? {

        // The table is chosen from isTGV alone, not from commercialName. A TGV model passed with
        // isTGV false, or a regional model passed with true, falls through to null.
        return if (isTGV) {
            when {
                /* Atlantique */
                commercialName == CommercialName.ATLANTIQUE && sens == Sens.FIRST_TO_SECOND && livery == Livery.ATLANTIQUE && coaches == CoachesConfiguration.HAS_10C -> R.drawable.atlantique_first_to_second_atlantique_10c
                commercialName == CommercialName.ATLANTIQUE && sens == Sens.SECOND_TO_FIRST && livery == Livery.ATLANTIQUE && coaches == CoachesConfiguration.HAS_10C -> R.drawable.atlantique_second_to_first_atlantique_10c
                commercialName == CommercialName.ATLANTIQUE && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_10C -> R.drawable.atlantique_first_to_second_carmillon_10c
                commercialName == CommercialName.ATLANTIQUE && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_10C -> R.drawable.atlantique_second_to_first_atlantique_10c
                /* Duplex */
                commercialName == CommercialName.DUPLEX && sens == Sens.FIRST_TO_SECOND && livery == Livery.ATLANTIQUE && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_first_to_second_atlantique_8c
                commercialName == CommercialName.DUPLEX && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_first_to_second_carmillon_8c
                commercialName == CommercialName.DUPLEX && sens == Sens.SECOND_TO_FIRST && livery == Livery.ATLANTIQUE && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_second_to_first_atlantique_8c
                commercialName == CommercialName.DUPLEX && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_second_to_first_carmillon_8c
                /* DuplexHD */
                commercialName == CommercialName.DUPLEX_HD && sens == Sens.FIRST_TO_SECOND && livery == Livery.OUIGO && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_hd_first_to_second_ouigo_8c
                commercialName == CommercialName.DUPLEX_HD && sens == Sens.SECOND_TO_FIRST && livery == Livery.OUIGO && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_hd_second_to_first_ouigo_8c
                /* Euroduplex */
                commercialName == CommercialName.EURODUPLEX && sens == Sens.FIRST_TO_SECOND && livery == Livery.LYRIA && coaches == CoachesConfiguration.HAS_8C -> R.drawable.euroduplex_first_to_second_lyria_8c
                commercialName == CommercialName.EURODUPLEX && sens == Sens.SECOND_TO_FIRST && livery == Livery.LYRIA && coaches == CoachesConfiguration.HAS_8C -> R.drawable.euroduplex_second_to_first_lyria_8c
                // Carmillon Euroduplex sets share the Duplex drawables rather than having
                // euroduplex ones.
                commercialName == CommercialName.EURODUPLEX && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_first_to_second_carmillon_8c
                commercialName == CommercialName.EURODUPLEX && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.duplex_second_to_first_carmillon_8c
                /* Loceane */
                commercialName == CommercialName.LOCEANE && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.loceane_first_to_second_carmillon_8c
                commercialName == CommercialName.LOCEANE && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.loceane_second_to_first_carmillon_8c
                /* Pos */
                commercialName == CommercialName.POS && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.pos_first_to_second_carmillon_8c
                commercialName == CommercialName.POS && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.pos_second_to_first_carmillon_8c
                /* Rduplex */
                commercialName == CommercialName.RDUPLEX && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.rduplex_first_to_second_carmillon_8c
                commercialName == CommercialName.RDUPLEX && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.rduplex_second_to_first_carmillon_8c
                /* Reseau */
                commercialName == CommercialName.RESEAU && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.reseau_first_to_second_carmillon_8c
                commercialName == CommercialName.RESEAU && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.reseau_second_to_first_carmillon_8c
                /* Oceane_like */
                commercialName == CommercialName.OCEANE_LIKE && sens == Sens.FIRST_TO_SECOND && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.oceane_like_first_to_second_carmillon_8c
                commercialName == CommercialName.OCEANE_LIKE && sens == Sens.SECOND_TO_FIRST && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.oceane_like_second_to_first_carmillon_8c
                /* default value */
                else -> null
            }
        } else {
            // Direction is not matched here, so regional trains use the same drawable whichever
            // way their coaches are numbered.
            when {
                /* FRANCILIEN */
                commercialName == CommercialName.TRAIN_FRANCILIEN && livery == Livery.BLUE_IDFM && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_francilien_blueidfm_8c
                commercialName == CommercialName.TRAIN_FRANCILIEN && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_francilien_carmillon_8c
                /* REGIOLIS */
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_AURA && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_blueaura_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_METRO_LORLORRAINE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_bluemetrolorlorraine_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_NORMANDIE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_bluenormandie_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_OCCITANIE_LIO && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_blueoccitanielio_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_RED_OCCITANIE_LIO && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_blueredoccitanielio_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.FLUO_GRAND_EST && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_fluograndest_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.FLUO_GRAND_EST && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regiolis_fluograndest_6c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.GREEN_AND_BLUE_HDF && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regiolis_greenandbluehdf_6c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.NORMANDIE_FORT_VERT && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regiolis_normandiefortvert_6c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.ORANGE_PACA && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_orangepaca_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.RED_NOUVELLE_AQUITAINE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_rednouvelleaquitaine_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.RED_OCCITANIE_LIO && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_redoccitanielio_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_tealpdl_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.WHITE_AQUITAINE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_whiteaquitaine_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_GREEN_MOBIGO && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_bluegreenmobigo_4c
                commercialName == CommercialName.TRAIN_REGIOLIS && livery == Livery.BLUE_ZOUSUD && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_regiolis_bluezousud_4c
                /* CORADIALINER */
                commercialName == CommercialName.CORADIALINER && livery == Livery.FLUO_GRAND_EST && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_coradialiner_fluograndest_6c
                commercialName == CommercialName.CORADIALINER && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_coradialiner_carmillon_6c
                commercialName == CommercialName.CORADIALINER && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_coradialiner_carmillon_4c
                commercialName == CommercialName.CORADIALINER && livery == Livery.CARMILLON_GRAND_EST && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_coradialiner_carmillongrandest_6c
                /* Z2N */
                commercialName == CommercialName.TRAIN_Z2N && livery == Livery.BLUE_TRANSILIEN && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_z2n_bluetransilien_4c
                commercialName == CommercialName.TRAIN_Z2N && livery == Livery.BLUE_TRANSILIEN && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_z2n_bluetransilien_6c
                commercialName == CommercialName.TRAIN_Z2N && livery == Livery.CARMILLON && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_z2n_carmillon_4c
                /* AGC */
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.AUBERGINE_RA && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_auberginera_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_AURA && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_blueaura_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_AURA && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_blueaura_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_ALSACE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluealsace_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_ALSACE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluealsace_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_BRETAGNE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluebretagne_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_BRETAGNE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluebretagne_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluecvdl_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluecvdl_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_FRANCHECOMTE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluefranchecomte_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_HDF && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluehdf_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_HDF && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluehdf_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_METRO_LORLORRAINE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluemetrolorlorraine_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_METRO_LORLORRAINE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluemetrolorlorraine_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_MIDIPYR && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluemidipyr_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_NORMANDIE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluenormandie_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_NORMANDIE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluenormandie_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_PACA && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluepaca_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_PACA && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluepaca_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_RED_OCCITANIE_LIO && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_blueredoccitanielio_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_RHONEALPES && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_bluerhonealpes_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.BLUE_RHONEALPES && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_bluerhonealpes_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.GREEN_AUVERGNE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_greenauvergne_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.GREEN_AND_BLUE_HDF && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_greenandbluehdf_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.GREEN_AND_BLUE_HDF && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_greenandbluehdf_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.NORMANDIE_FORT_VERT && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_normandiefortvert_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.NORMANDIE_FORT_VERT && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_normandiefortvert_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.ORANGE_PACA && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_orangepaca_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.ORANGE_POITOU && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_orangepoitou_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.ORANGE_POITOU && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_orangepoitou_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.RED_GREEN_LIMOUSIN && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_redgreenlimousin_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.RED_LANGUEDOC && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_redlanguedoc_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.RED_LANGUEDOC && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_redlanguedoc_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_tealpdl_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.WHITE_AQUITAINE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_whiteaquitaine_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.YELLOW_AND_RED_BOURGOGNE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_yellowandredbourgogne_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.YELLOW_AND_RED_BOURGOGNE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_yellowandredbourgogne_4c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.YELLOW_CHAMPAGNE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_agc_yellowchampagne_3c
                commercialName == CommercialName.TRAIN_AGC && livery == Livery.YELLOW_CHAMPAGNE && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_agc_yellowchampagne_4c
                /* ATER */
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_ALSACE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluealsace_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_BRETAGNE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluebretagne_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluecvdl_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_FRANCHECOMTE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluefranchecomte_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_GREEN_MOBIGO && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluegreenmobigo_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_METRO_LORLORRAINE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluemetrolorlorraine_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_MIDIPYR && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluemidipyr_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_NORMANDIE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluenormandie_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.BLUE_RHONEALPES && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_bluerhonealpes_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.GREEN_AUVERGNE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_greenauvergne_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.NORMANDIE_FORT_VERT && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_normandiefortvert_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.ORANGE_POITOU && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_orangepoitou_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.RED_DB && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_reddb_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.RED_GREEN_LIMOUSIN && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_redgreenlimousin_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.RED_LANGUEDOC && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_redlanguedoc_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_tealpdl_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.WHITE_AQUITAINE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_whiteaquitaine_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.YELLOW_AND_RED_BOURGOGNE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_yellowandredbourgogne_1c
                commercialName == CommercialName.TRAIN_ATER && livery == Livery.YELLOW_CHAMPAGNE && coaches == CoachesConfiguration.HAS_1C -> R.drawable.train_ater_yellowchampagne_1c
                /* TER_ZTER_XTER_REGIO2N */
                commercialName == CommercialName.TRAIN_XTER && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_xter_bluecvdl_2c
                commercialName == CommercialName.TRAIN_XTER && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_xter_bluecvdl_3c
                commercialName == CommercialName.TRAIN_XTER && livery == Livery.BLUE_PACA && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_xter_bluepaca_2c
                commercialName == CommercialName.TRAIN_XTER && livery == Livery.RED_GREEN_LIMOUSIN && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_xter_redgreenlimousin_2c
                commercialName == CommercialName.TRAIN_XTER && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_xter_tealpdl_2c
                commercialName == CommercialName.TRAIN_XTER && livery == Livery.WHITE_AQUITAINE && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_xter_whiteaquitaine_2c

                commercialName == CommercialName.TRAIN_ZTER && livery == Livery.BLUE_BRETAGNE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_zter_bluebretagne_3c
                commercialName == CommercialName.TRAIN_ZTER && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_zter_bluecvdl_3c
                commercialName == CommercialName.TRAIN_ZTER && livery == Livery.MOOVITER && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_zter_mooviter_3c
                commercialName == CommercialName.TRAIN_ZTER && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_zter_tealpdl_3c
                commercialName == CommercialName.TRAIN_ZTER && livery == Livery.BLACK_BRETAGNE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_zter_blackbretagne_3c
                commercialName == CommercialName.TRAIN_ZTER && livery == Livery.ALEOP_BLUE_YELLOW_PDL && coaches == CoachesConfiguration.HAS_3C -> R.drawable.zter_aleop_blue_yellow_pdl_3c

                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.BLACK_BRETAGNE && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regio2n_blackbretagne_6c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.BLACK_BRETAGNE && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_regio2n_blackbretagne_8c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.BLUE_AURA && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regio2n_blueaura_6c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_regio2n_bluecvdl_8c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.GREEN_HDF && coaches == CoachesConfiguration.HAS_7C -> R.drawable.train_regio2n_greenhdf_7c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.GREEN_HDF && coaches == CoachesConfiguration.HAS_10C -> R.drawable.train_regio2n_greenhdf_10c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.NEUTRAL_CVDL && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_regio2n_neutralcvdl_8c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.ORANGE_PACA && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_regio2n_orangepaca_8c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.RED_NOUVELLE_AQUITAINE && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regio2n_rednouvelleaquitaine_6c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.RED_OCCITANIE_LIO && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_regio2n_redoccitanielio_6c
                commercialName == CommercialName.TRAIN_REGIO_2N && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_regio2n_tealpdl_8c
                /* OMNEO */
                commercialName == CommercialName.OMNEO && livery == Livery.YELLOW_REMI && coaches == CoachesConfiguration.HAS_8C -> R.drawable.train_omneo_yellowremi_8c
                commercialName == CommercialName.OMNEO && livery == Livery.RED_NOMAD && coaches == CoachesConfiguration.HAS_6C -> R.drawable.train_omneo_rednomad_6c
                /* 2NPG */
                commercialName == CommercialName.TRAIN_2NPG && livery == Livery.GREEN_HDF && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_2npg_greenhdf_2c
                commercialName == CommercialName.TRAIN_2NPG && livery == Livery.BLUE_ZOUSUD && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_2npg_bluezousud_2c
                commercialName == CommercialName.TRAIN_2NPG && livery == Livery.BLUE_AURA && coaches == CoachesConfiguration.HAS_2C -> R.drawable.train_2npg_blueaura_2c
                /* 2NNG */
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.AUBERGINE_RA && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_2nng_auberginera_3c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.BLUE_AURA && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_2nng_blueaura_3c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.BLUE_CVDL && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_2nng_bluecvdl_4c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.BLUE_METRO_LORLORRAINE && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_2nng_bluemetrolorlorraine_3c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.BLUE_NORMANDIE && coaches == CoachesConfiguration.HAS_5C -> R.drawable.train_2nng_bluenormandie_5c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.GREEN_HDF && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_2nng_greenhdf_4c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.GREEN_HDF && coaches == CoachesConfiguration.HAS_5C -> R.drawable.train_2nng_greenhdf_5c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.ORANGE_PACA && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_2nng_orangepaca_4c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.RED_MONACO && coaches == CoachesConfiguration.HAS_4C -> R.drawable.train_2nng_redmonaco_4c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.TEAL_PDL && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_2nng_tealpdl_3c
                commercialName == CommercialName.TRAIN_2NNG && livery == Livery.YELLOW_NPDC && coaches == CoachesConfiguration.HAS_3C -> R.drawable.train_2nng_yellownpdc_3c
                /* default value */
                else -> null
            }
        }
    }

    /**
     * Prepare the train composition for display.
     */
    fun getTrainNumbers(
        coaches: List<Int>,
        elements: List<TrainStopCompositionElement>
    ): List<List<String>> {
        // zip stops at the shorter list, so extra counts or extra elements are dropped silently.
        // Each output entry lines up with the count and element at the same index.
        return coaches
            .zip(elements)
            .mapTo(mutableListOf()) {
                // Numbers are computed before the empty-traveler check. An element with that label
                // still has its head or tail parsed and can still throw.
                val numbers = transform(it, getTrainSens(it.second))
                // An element whose label equals EMPTY_TRAVELER exactly is shown as that single
                // label instead of coach numbers, whatever its count.
                if (it.second.natureLabel == EMPTY_TRAVELER) {
                    listOf(EMPTY_TRAVELER)
                } else {
                    // Numbers below 10 get a leading zero so single digits line up. 7 becomes "07"
                    // and 12 stays "12".
                    numbers.map { number ->
                        if (number < 10) "0$number" else number.toString()
                    }
                }
            }
    }

    /**
     * Reverse train direction.
     */
    fun reverseList(list: List<List<String>>): List<List<String>> {
        // Reverses the coach order inside each entry but keeps the entries in place. [["01",
        // "02"], ["03"]] becomes [["02", "01"], ["03"]]. A new list is built and the input is left
        // unmodified.
        return list.mapTo(mutableListOf()) { it.reversed() }
    }

    /**
     * A null element, or a missing head or tail number, falls back to FIRST_TO_SECOND. Only a head
     * greater than the tail flips the direction, and equal values also count as FIRST_TO_SECOND.
     */
    fun getTrainSens(element: TrainStopCompositionElement?): Sens {
        return element?.headCoachNumber?.toIntOrNull()?.let { head ->
            element.tailCoachNumber?.toIntOrNull()?.let { tail ->
                if (head > tail) Sens.SECOND_TO_FIRST else Sens.FIRST_TO_SECOND
            }
        } ?: Sens.FIRST_TO_SECOND
    }

    private fun formatNameList(names: Set<String>): String {
        // Wraps the joined names in guillemets with a space inside each one and separates the
        // names with "/". {"A", "B"} gives "« A/B »", and an empty set gives "«  »".
        return "\u00ab ${names.joinToString(separator = "/", transform = { name -> name })} \u00bb"
    }

    /**
     * Expands one zipped (coach count, element) pair into one number per coach. The count sets the
     * list size, so 0 gives an empty list and a negative count makes IntArray throw. Going first
     * to second only the head number is read, and going the other way only the tail number is
     * read. The other end is never checked against the count.
     */
    fun transform(
        item: Pair<Int, TrainStopCompositionElement>,
        sens: Sens
    ): List<Int> {
        val coachesCount = item.first
        // Any direction other than FIRST_TO_SECOND takes the tail-based branch.
        return if (sens == Sens.FIRST_TO_SECOND) {
            // Coaches are numbered upward from the parsed head number, one per coach. A count of 4
            // with head "3" gives [3, 4, 5, 6]. A missing head counts as 0, and a value that is
            // not a plain integer makes toInt() throw NumberFormatException.
            IntArray(coachesCount) { i -> (item.second.headCoachNumber ?: "0").toInt() + i }.toList()
        } else {
            // Numbering starts at the tail and the ascending run is then reversed, so the numbers
            // come out in descending order. A count of 4 with tail "2" gives [5, 4, 3, 2]. A
            // missing tail counts as 0.
            IntArray(coachesCount) { i -> (item.second.tailCoachNumber ?: "0").toInt() + i }.reversed()
        }
    }
}
