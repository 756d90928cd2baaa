package com.quavinia.fusion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.databinding.ActivityFavoriteJourneyBindingImpl;
import com.quavinia.fusion.databinding.ActivityTerMobileImportBindingImpl;
import com.quavinia.fusion.databinding.CardItineraryContentsBindingImpl;
import com.quavinia.fusion.databinding.CardStationBoardBindingImpl;
import com.quavinia.fusion.databinding.CardSuggestedStationBoardBindingImpl;
import com.quavinia.fusion.databinding.EmptyStationFormBindingImpl;
import com.quavinia.fusion.databinding.FormFavoriteOdBindingImpl;
import com.quavinia.fusion.databinding.FragmentAddFavoriteBindingImpl;
import com.quavinia.fusion.databinding.FragmentAddFidBindingImpl;
import com.quavinia.fusion.databinding.FragmentConsultMaxJeuneBindingImpl;
import com.quavinia.fusion.databinding.FragmentConsultTgvmaxBindingImpl;
import com.quavinia.fusion.databinding.FragmentDialogNewInfoBindingImpl;
import com.quavinia.fusion.databinding.FragmentDialogPollutionBindingImpl;
import com.quavinia.fusion.databinding.FragmentImportTransilienPrefsBindingImpl;
import com.quavinia.fusion.databinding.FragmentItineraryBindingImpl;
import com.quavinia.fusion.databinding.FragmentItineraryHeaderBindingImpl;
import com.quavinia.fusion.databinding.FragmentItineraryResultListBikeBindingImpl;
import com.quavinia.fusion.databinding.FragmentItineraryResultListCarBindingImpl;
import com.quavinia.fusion.databinding.FragmentItinerarySearchHeaderFavoriteBindingImpl;
import com.quavinia.fusion.databinding.FragmentOrderBindingImpl;
import com.quavinia.fusion.databinding.FragmentReportBindingImpl;
import com.quavinia.fusion.databinding.FragmentTrainSearchHeaderBindingImpl;
import com.quavinia.fusion.databinding.FragmentTransilienCrisisInformationBindingImpl;
import com.quavinia.fusion.databinding.FragmentTransilienNotificationBindingImpl;
import com.quavinia.fusion.databinding.IncludeDisruptionMessageBindingImpl;
import com.quavinia.fusion.databinding.RoadmapBarOrderBindingImpl;
import com.quavinia.fusion.databinding.RoadmapBarOrderIntercitesBindingImpl;
import com.quavinia.fusion.databinding.RoadmapBikeOrVehicleBindingImpl;
import com.quavinia.fusion.databinding.RoadmapCo2BindingImpl;
import com.quavinia.fusion.databinding.RoadmapCompromiseTransitBindingImpl;
import com.quavinia.fusion.databinding.RoadmapConnectionBindingImpl;
import com.quavinia.fusion.databinding.RoadmapCrossBorderBindingImpl;
import com.quavinia.fusion.databinding.RoadmapDisruptionBindingImpl;
import com.quavinia.fusion.databinding.RoadmapFreeseatsBindingImpl;
import com.quavinia.fusion.databinding.RoadmapHeaderBindingImpl;
import com.quavinia.fusion.databinding.RoadmapMonoConnectionBindingImpl;
import com.quavinia.fusion.databinding.RoadmapPrePostModifyBindingImpl;
import com.quavinia.fusion.databinding.RoadmapPrePostRoutingBindingImpl;
import com.quavinia.fusion.databinding.RoadmapPushPricedSaleBindingImpl;
import com.quavinia.fusion.databinding.RoadmapPushSaleBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSaveButtonBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSaveButtonDisabledBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSaveButtonSecondaryBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSectionBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSecurityCheckBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSoloTransitItemBindingImpl;
import com.quavinia.fusion.databinding.RoadmapSoloWalkingBindingImpl;
import com.quavinia.fusion.databinding.RoadmapStationBindingImpl;
import com.quavinia.fusion.databinding.RoadmapStationBypassBindingImpl;
import com.quavinia.fusion.databinding.RoadmapTerSaleBindingImpl;
import com.quavinia.fusion.databinding.RoadmapTrainCompositionBindingImpl;
import com.quavinia.fusion.databinding.RoadmapTrainLayoutBindingImpl;
import com.quavinia.fusion.databinding.RoadmapTransitItemBindingImpl;
import com.quavinia.fusion.databinding.RoadmapTransportationBindingImpl;
import com.quavinia.fusion.databinding.RoadmapWayOutBindingImpl;
import com.quavinia.fusion.databinding.RoadmapWifiBindingImpl;
import com.quavinia.fusion.databinding.RowItineraryDeparturesBindingImpl;
import com.quavinia.fusion.databinding.RowTrainboardTableDisruptedBindingImpl;
import com.quavinia.fusion.databinding.RowTrainboardTableEmptyBindingImpl;
import com.quavinia.fusion.databinding.StationBoardViewBusMetroTramCellBindingImpl;
import com.quavinia.fusion.databinding.StationBoardViewBusMetroTramCellCardBindingImpl;
import com.quavinia.fusion.databinding.StationBoardViewBusMetroTramRowBindingImpl;
import com.quavinia.fusion.databinding.ViewAddTravelBindingImpl;
import com.quavinia.fusion.databinding.ViewTorrolixTicketBindingImpl;
import com.quavinia.fusion.databinding.ViewCarpoolingGeneralItemBindingImpl;
import com.quavinia.fusion.databinding.ViewCarpoolingSpecificItemBindingImpl;
import com.quavinia.fusion.databinding.ViewCgvItineraryAlternateBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardPushInfoBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardStationsCardBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardTrafficInfoBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardTrafficInfoLineBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardTrafficInfoTerPdfBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardTrafficInfosRegionBindingImpl;
import com.quavinia.fusion.databinding.ViewDashboardZoneInfoBindingImpl;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentBindingImpl;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentCardBindingImpl;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentCardRegionInfoTrafficBindingImpl;
import com.quavinia.fusion.databinding.ViewDisruptionsComponentRegionInfoTrafficBindingImpl;
import com.quavinia.fusion.databinding.ViewFreeSeatsButtonBindingImpl;
import com.quavinia.fusion.databinding.ViewIndicatorBetweenStationsBindingImpl;
import com.quavinia.fusion.databinding.ViewInformationHeaderBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryContentsBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryEmptyBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryOriginDestinationBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryResultAdblockFirstBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryResultAdblockSecondBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryResultNoItineraryBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryResultTitleBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryResultTitleDaysBindingImpl;
import com.quavinia.fusion.databinding.ViewItinerarySummaryResultBindingImpl;
import com.quavinia.fusion.databinding.ViewItineraryWarningBindingImpl;
import com.quavinia.fusion.databinding.ViewLitePushBindingImpl;
import com.quavinia.fusion.databinding.ViewNotificationDeleteAllBindingImpl;
import com.quavinia.fusion.databinding.ViewNotificationEmptyBindingImpl;
import com.quavinia.fusion.databinding.ViewNotificationInformationBindingImpl;
import com.quavinia.fusion.databinding.ViewNotificationTitleBindingImpl;
import com.quavinia.fusion.databinding.ViewPtaTextBindingImpl;
import com.quavinia.fusion.databinding.ViewSeeMoreButtonBindingImpl;
import com.quavinia.fusion.databinding.ViewSimLogoBindingImpl;
import com.quavinia.fusion.databinding.ViewSimpleRecyclerHeaderBindingImpl;
import com.quavinia.fusion.databinding.ViewStationBoardBindingImpl;
import com.quavinia.fusion.databinding.ViewStationBoardHeaderPlatformRowBindingImpl;
import com.quavinia.fusion.databinding.ViewStationBoardHeaderWithoutPlatformRowBindingImpl;
import com.quavinia.fusion.databinding.ViewStationBoardPlatformRowBindingImpl;
import com.quavinia.fusion.databinding.ViewStationBoardWithoutPlatformRowBindingImpl;
import com.quavinia.fusion.databinding.ViewTrainItineraryResultBindingImpl;
import com.quavinia.fusion.databinding.ViewTrainOnboardingBindingImpl;
import com.quavinia.fusion.databinding.ViewTransilienInfoContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids are dense and run from 1 to 108 in the same order as the imports. They
   * start at 1 because a SparseIntArray lookup returns 0 for a missing key. They are consecutive
   * because getDataBinder chooses the group method by (id-1)/50. Renumbering one means updating
   * its lookup entry, its case, and possibly which group method holds it.
   */
  private static final int LAYOUT_ACTIVITYFAVORITEJOURNEY = 1;

  private static final int LAYOUT_ACTIVITYTERMOBILEIMPORT = 2;

  private static final int LAYOUT_CARDITINERARYCONTENTS = 3;

  private static final int LAYOUT_CARDSTATIONBOARD = 4;

  private static final int LAYOUT_CARDSUGGESTEDSTATIONBOARD = 5;

  private static final int LAYOUT_EMPTYSTATIONFORM = 6;

  private static final int LAYOUT_FORMFAVORITEOD = 7;

  private static final int LAYOUT_FRAGMENTADDFAVORITE = 8;

  private static final int LAYOUT_FRAGMENTADDFID = 9;

  private static final int LAYOUT_FRAGMENTCONSULTMAXJEUNE = 10;

  private static final int LAYOUT_FRAGMENTCONSULTTGVMAX = 11;

  private static final int LAYOUT_FRAGMENTDIALOGNEWINFO = 12;

  private static final int LAYOUT_FRAGMENTDIALOGPOLLUTION = 13;

  private static final int LAYOUT_FRAGMENTIMPORTTRANSILIENPREFS = 14;

  private static final int LAYOUT_FRAGMENTITINERARY = 15;

  private static final int LAYOUT_FRAGMENTITINERARYHEADER = 16;

  private static final int LAYOUT_FRAGMENTITINERARYRESULTLISTBIKE = 17;

  private static final int LAYOUT_FRAGMENTITINERARYRESULTLISTCAR = 18;

  private static final int LAYOUT_FRAGMENTITINERARYSEARCHHEADERFAVORITE = 19;

  private static final int LAYOUT_FRAGMENTORDER = 20;

  private static final int LAYOUT_FRAGMENTREPORT = 21;

  private static final int LAYOUT_FRAGMENTTRAINSEARCHHEADER = 22;

  private static final int LAYOUT_FRAGMENTTRANSILIENCRISISINFORMATION = 23;

  private static final int LAYOUT_FRAGMENTTRANSILIENNOTIFICATION = 24;

  private static final int LAYOUT_INCLUDEDISRUPTIONMESSAGE = 25;

  private static final int LAYOUT_ROADMAPBARORDER = 26;

  private static final int LAYOUT_ROADMAPBARORDERINTERCITES = 27;

  private static final int LAYOUT_ROADMAPBIKEORVEHICLE = 28;

  private static final int LAYOUT_ROADMAPCO2 = 29;

  private static final int LAYOUT_ROADMAPCOMPROMISETRANSIT = 30;

  private static final int LAYOUT_ROADMAPCONNECTION = 31;

  private static final int LAYOUT_ROADMAPCROSSBORDER = 32;

  private static final int LAYOUT_ROADMAPDISRUPTION = 33;

  private static final int LAYOUT_ROADMAPFREESEATS = 34;

  private static final int LAYOUT_ROADMAPHEADER = 35;

  private static final int LAYOUT_ROADMAPMONOCONNECTION = 36;

  private static final int LAYOUT_ROADMAPPREPOSTMODIFY = 37;

  private static final int LAYOUT_ROADMAPPREPOSTROUTING = 38;

  private static final int LAYOUT_ROADMAPPUSHPRICEDSALE = 39;

  private static final int LAYOUT_ROADMAPPUSHSALE = 40;

  private static final int LAYOUT_ROADMAPSAVEBUTTON = 41;

  private static final int LAYOUT_ROADMAPSAVEBUTTONDISABLED = 42;

  private static final int LAYOUT_ROADMAPSAVEBUTTONSECONDARY = 43;

  private static final int LAYOUT_ROADMAPSECTION = 44;

  private static final int LAYOUT_ROADMAPSECURITYCHECK = 45;

  private static final int LAYOUT_ROADMAPSOLOTRANSITITEM = 46;

  private static final int LAYOUT_ROADMAPSOLOWALKING = 47;

  private static final int LAYOUT_ROADMAPSTATION = 48;

  private static final int LAYOUT_ROADMAPSTATIONBYPASS = 49;

  /**
   * Id 50 is the highest id in the first group method. The next value, 51, starts the second
   * group.
   */
  private static final int LAYOUT_ROADMAPTERSALE = 50;

  /**
   * Id 51 is the lowest id routed to the second group method, since (51-1)/50 = 1.
   */
  private static final int LAYOUT_ROADMAPTRAINCOMPOSITION = 51;

  private static final int LAYOUT_ROADMAPTRAINLAYOUT = 52;

  private static final int LAYOUT_ROADMAPTRANSITITEM = 53;

  private static final int LAYOUT_ROADMAPTRANSPORTATION = 54;

  private static final int LAYOUT_ROADMAPWAYOUT = 55;

  private static final int LAYOUT_ROADMAPWIFI = 56;

  private static final int LAYOUT_ROWITINERARYDEPARTURES = 57;

  private static final int LAYOUT_ROWTRAINBOARDTABLEDISRUPTED = 58;

  private static final int LAYOUT_ROWTRAINBOARDTABLEEMPTY = 59;

  private static final int LAYOUT_STATIONBOARDVIEWBUSMETROTRAMCELL = 60;

  private static final int LAYOUT_STATIONBOARDVIEWBUSMETROTRAMCELLCARD = 61;

  private static final int LAYOUT_STATIONBOARDVIEWBUSMETROTRAMROW = 62;

  private static final int LAYOUT_VIEWADDTRAVEL = 63;

  private static final int LAYOUT_VIEWAIRWEBTICKET = 64;

  private static final int LAYOUT_VIEWCARPOOLINGGENERALITEM = 65;

  private static final int LAYOUT_VIEWCARPOOLINGSPECIFICITEM = 66;

  private static final int LAYOUT_VIEWCGVITINERARYALTERNATE = 67;

  private static final int LAYOUT_VIEWDASHBOARDPUSHINFO = 68;

  private static final int LAYOUT_VIEWDASHBOARDSTATIONSCARD = 69;

  private static final int LAYOUT_VIEWDASHBOARDTRAFFICINFO = 70;

  private static final int LAYOUT_VIEWDASHBOARDTRAFFICINFOLINE = 71;

  private static final int LAYOUT_VIEWDASHBOARDTRAFFICINFOTERPDF = 72;

  private static final int LAYOUT_VIEWDASHBOARDTRAFFICINFOSREGION = 73;

  private static final int LAYOUT_VIEWDASHBOARDZONEINFO = 74;

  private static final int LAYOUT_VIEWDISRUPTIONSCOMPONENT = 75;

  private static final int LAYOUT_VIEWDISRUPTIONSCOMPONENTCARD = 76;

  private static final int LAYOUT_VIEWDISRUPTIONSCOMPONENTCARDREGIONINFOTRAFFIC = 77;

  private static final int LAYOUT_VIEWDISRUPTIONSCOMPONENTREGIONINFOTRAFFIC = 78;

  private static final int LAYOUT_VIEWFREESEATSBUTTON = 79;

  private static final int LAYOUT_VIEWINDICATORBETWEENSTATIONS = 80;

  private static final int LAYOUT_VIEWINFORMATIONHEADER = 81;

  private static final int LAYOUT_VIEWITINERARYCONTENTS = 82;

  private static final int LAYOUT_VIEWITINERARYEMPTY = 83;

  private static final int LAYOUT_VIEWITINERARYORIGINDESTINATION = 84;

  private static final int LAYOUT_VIEWITINERARYRESULTADBLOCKFIRST = 85;

  private static final int LAYOUT_VIEWITINERARYRESULTADBLOCKSECOND = 86;

  private static final int LAYOUT_VIEWITINERARYRESULTNOITINERARY = 87;

  private static final int LAYOUT_VIEWITINERARYRESULTTITLE = 88;

  private static final int LAYOUT_VIEWITINERARYRESULTTITLEDAYS = 89;

  private static final int LAYOUT_VIEWITINERARYSUMMARYRESULT = 90;

  private static final int LAYOUT_VIEWITINERARYWARNING = 91;

  private static final int LAYOUT_VIEWLITEPUSH = 92;

  private static final int LAYOUT_VIEWNOTIFICATIONDELETEALL = 93;

  private static final int LAYOUT_VIEWNOTIFICATIONEMPTY = 94;

  private static final int LAYOUT_VIEWNOTIFICATIONINFORMATION = 95;

  private static final int LAYOUT_VIEWNOTIFICATIONTITLE = 96;

  private static final int LAYOUT_VIEWPTATEXT = 97;

  private static final int LAYOUT_VIEWSEEMOREBUTTON = 98;

  private static final int LAYOUT_VIEWSIMLOGO = 99;

  /**
   * Id 100 is the highest id in the second group method, since (100-1)/50 = 1.
   */
  private static final int LAYOUT_VIEWSIMPLERECYCLERHEADER = 100;

  /**
   * Id 101 is the lowest id routed to the third group method, since (101-1)/50 = 2.
   */
  private static final int LAYOUT_VIEWSTATIONBOARD = 101;

  private static final int LAYOUT_VIEWSTATIONBOARDHEADERPLATFORMROW = 102;

  private static final int LAYOUT_VIEWSTATIONBOARDHEADERWITHOUTPLATFORMROW = 103;

  private static final int LAYOUT_VIEWSTATIONBOARDPLATFORMROW = 104;

  private static final int LAYOUT_VIEWSTATIONBOARDWITHOUTPLATFORMROW = 105;

  private static final int LAYOUT_VIEWTRAINITINERARYRESULT = 106;

  private static final int LAYOUT_VIEWTRAINONBOARDING = 107;

  /**
   * Id 108 is the highest id and equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to
   * layoutIdsByTag. A new layout would take 109 and still be handled by the third group method.
   */
  private static final int LAYOUT_VIEWTRANSILIENINFOCONTENT = 108;

  /**
   * Maps each R.layout value to its internal LAYOUT_ id. The 108 passed in is only an initial
   * capacity that equals the entry count, not a limit, so adding entries just grows the array.
   * Every layout listed here needs three matching entries: a case in the group method its id
   * selects, a tag in LayoutTagLookup, and an import of its binding class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call.
    // SparseIntArray.put replaces the old value on a repeated key, so listing a layout twice would
    // make its last internal id win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_journey, LAYOUT_ACTIVITYFAVORITEJOURNEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ter_mobile_import, LAYOUT_ACTIVITYTERMOBILEIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_itinerary_contents, LAYOUT_CARDITINERARYCONTENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_station_board, LAYOUT_CARDSTATIONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_suggested_station_board, LAYOUT_CARDSUGGESTEDSTATIONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_station_form, LAYOUT_EMPTYSTATIONFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_favorite_od, LAYOUT_FORMFAVORITEOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_favorite, LAYOUT_FRAGMENTADDFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fid, LAYOUT_FRAGMENTADDFID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_max_jeune, LAYOUT_FRAGMENTCONSULTMAXJEUNE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_tgvmax, LAYOUT_FRAGMENTCONSULTTGVMAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_new_info, LAYOUT_FRAGMENTDIALOGNEWINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pollution, LAYOUT_FRAGMENTDIALOGPOLLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_transilien_prefs, LAYOUT_FRAGMENTIMPORTTRANSILIENPREFS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary, LAYOUT_FRAGMENTITINERARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_header, LAYOUT_FRAGMENTITINERARYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_result_list_bike, LAYOUT_FRAGMENTITINERARYRESULTLISTBIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_result_list_car, LAYOUT_FRAGMENTITINERARYRESULTLISTCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary_search_header_favorite, LAYOUT_FRAGMENTITINERARYSEARCHHEADERFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_search_header, LAYOUT_FRAGMENTTRAINSEARCHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transilien_crisis_information, LAYOUT_FRAGMENTTRANSILIENCRISISINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transilien_notification, LAYOUT_FRAGMENTTRANSILIENNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_disruption_message, LAYOUT_INCLUDEDISRUPTIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_bar_order, LAYOUT_ROADMAPBARORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_bar_order_intercites, LAYOUT_ROADMAPBARORDERINTERCITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_bike_or_vehicle, LAYOUT_ROADMAPBIKEORVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_co2, LAYOUT_ROADMAPCO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_compromise_transit, LAYOUT_ROADMAPCOMPROMISETRANSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_connection, LAYOUT_ROADMAPCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_cross_border, LAYOUT_ROADMAPCROSSBORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_disruption, LAYOUT_ROADMAPDISRUPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_freeseats, LAYOUT_ROADMAPFREESEATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_header, LAYOUT_ROADMAPHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_mono_connection, LAYOUT_ROADMAPMONOCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_pre_post_modify, LAYOUT_ROADMAPPREPOSTMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_pre_post_routing, LAYOUT_ROADMAPPREPOSTROUTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_push_priced_sale, LAYOUT_ROADMAPPUSHPRICEDSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_push_sale, LAYOUT_ROADMAPPUSHSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_save_button, LAYOUT_ROADMAPSAVEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_save_button_disabled, LAYOUT_ROADMAPSAVEBUTTONDISABLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_save_button_secondary, LAYOUT_ROADMAPSAVEBUTTONSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_section, LAYOUT_ROADMAPSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_security_check, LAYOUT_ROADMAPSECURITYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_solo_transit_item, LAYOUT_ROADMAPSOLOTRANSITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_solo_walking, LAYOUT_ROADMAPSOLOWALKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_station, LAYOUT_ROADMAPSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_station_bypass, LAYOUT_ROADMAPSTATIONBYPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_ter_sale, LAYOUT_ROADMAPTERSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_train_composition, LAYOUT_ROADMAPTRAINCOMPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_train_layout, LAYOUT_ROADMAPTRAINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_transit_item, LAYOUT_ROADMAPTRANSITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_transportation, LAYOUT_ROADMAPTRANSPORTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_way_out, LAYOUT_ROADMAPWAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_wifi, LAYOUT_ROADMAPWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_itinerary_departures, LAYOUT_ROWITINERARYDEPARTURES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_trainboard_table_disrupted, LAYOUT_ROWTRAINBOARDTABLEDISRUPTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_trainboard_table_empty, LAYOUT_ROWTRAINBOARDTABLEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_board_view_bus_metro_tram_cell, LAYOUT_STATIONBOARDVIEWBUSMETROTRAMCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_board_view_bus_metro_tram_cell_card, LAYOUT_STATIONBOARDVIEWBUSMETROTRAMCELLCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_board_view_bus_metro_tram_row, LAYOUT_STATIONBOARDVIEWBUSMETROTRAMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_travel, LAYOUT_VIEWADDTRAVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_torrolix_ticket, LAYOUT_VIEWAIRWEBTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carpooling_general_item, LAYOUT_VIEWCARPOOLINGGENERALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carpooling_specific_item, LAYOUT_VIEWCARPOOLINGSPECIFICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cgv_itinerary_alternate, LAYOUT_VIEWCGVITINERARYALTERNATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_push_info, LAYOUT_VIEWDASHBOARDPUSHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_stations_card, LAYOUT_VIEWDASHBOARDSTATIONSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_traffic_info, LAYOUT_VIEWDASHBOARDTRAFFICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_traffic_info_line, LAYOUT_VIEWDASHBOARDTRAFFICINFOLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_traffic_info_ter_pdf, LAYOUT_VIEWDASHBOARDTRAFFICINFOTERPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_traffic_infos_region, LAYOUT_VIEWDASHBOARDTRAFFICINFOSREGION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_zone_info, LAYOUT_VIEWDASHBOARDZONEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disruptions_component, LAYOUT_VIEWDISRUPTIONSCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disruptions_component_card, LAYOUT_VIEWDISRUPTIONSCOMPONENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disruptions_component_card_region_info_traffic, LAYOUT_VIEWDISRUPTIONSCOMPONENTCARDREGIONINFOTRAFFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disruptions_component_region_info_traffic, LAYOUT_VIEWDISRUPTIONSCOMPONENTREGIONINFOTRAFFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_free_seats_button, LAYOUT_VIEWFREESEATSBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_indicator_between_stations, LAYOUT_VIEWINDICATORBETWEENSTATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_header, LAYOUT_VIEWINFORMATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_contents, LAYOUT_VIEWITINERARYCONTENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_empty, LAYOUT_VIEWITINERARYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_origin_destination, LAYOUT_VIEWITINERARYORIGINDESTINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_result_adblock_first, LAYOUT_VIEWITINERARYRESULTADBLOCKFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_result_adblock_second, LAYOUT_VIEWITINERARYRESULTADBLOCKSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_result_no_itinerary, LAYOUT_VIEWITINERARYRESULTNOITINERARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_result_title, LAYOUT_VIEWITINERARYRESULTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_result_title_days, LAYOUT_VIEWITINERARYRESULTTITLEDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_summary_result, LAYOUT_VIEWITINERARYSUMMARYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itinerary_warning, LAYOUT_VIEWITINERARYWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lite_push, LAYOUT_VIEWLITEPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_delete_all, LAYOUT_VIEWNOTIFICATIONDELETEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_empty, LAYOUT_VIEWNOTIFICATIONEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_information, LAYOUT_VIEWNOTIFICATIONINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_title, LAYOUT_VIEWNOTIFICATIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pta_text, LAYOUT_VIEWPTATEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_see_more_button, LAYOUT_VIEWSEEMOREBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sim_logo, LAYOUT_VIEWSIMLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_recycler_header, LAYOUT_VIEWSIMPLERECYCLERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_board, LAYOUT_VIEWSTATIONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_board_header_platform_row, LAYOUT_VIEWSTATIONBOARDHEADERPLATFORMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_board_header_without_platform_row, LAYOUT_VIEWSTATIONBOARDHEADERWITHOUTPLATFORMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_board_platform_row, LAYOUT_VIEWSTATIONBOARDPLATFORMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_station_board_without_platform_row, LAYOUT_VIEWSTATIONBOARDWITHOUTPLATFORMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_train_itinerary_result, LAYOUT_VIEWTRAINITINERARYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_train_onboarding, LAYOUT_VIEWTRAINONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transilien_info_content, LAYOUT_VIEWTRANSILIENINFOCONTENT);
      }

  /**
   * Handles internal ids 1 to 50, which getDataBinder sends here when (id-1)/50 is 0. The
   * parameter intResId holds the internal id, not an R.layout value, despite its name. The tag is
   * already known to be non-null when this is called.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int intResId, Object tag) {
    switch(intResId) {
      case  LAYOUT_ACTIVITYFAVORITEJOURNEY: {
        // Each case accepts exactly one tag string: "layout/", then the layout's resource name,
        // then "_0". Calling equals on the literal keeps the test null-safe, and a tag of any
        // other type or text fails it.
        if ("layout/activity_favorite_journey_0".equals(tag)) {
          return new ActivityFavoriteJourneyBindingImpl(bindingComponent, view);
        }
        // A view whose tag does not match the layout it is being bound as throws instead of
        // returning null. The error message repeats the tag it received, so a wrong layout variant
        // or a wrong view shows up in the message.
        throw new IllegalArgumentException("The tag for activity_favorite_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMOBILEIMPORT: {
        if ("layout/activity_ter_mobile_import_0".equals(tag)) {
          // Same pattern as every case: the tag decides between building the binding and throwing.
          // No case ever returns null once its id matches.
          return new ActivityTerMobileImportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ter_mobile_import is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITINERARYCONTENTS: {
        if ("layout/card_itinerary_contents_0".equals(tag)) {
          return new CardItineraryContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_itinerary_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTATIONBOARD: {
        if ("layout/card_station_board_0".equals(tag)) {
          return new CardStationBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_station_board is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSUGGESTEDSTATIONBOARD: {
        if ("layout/card_suggested_station_board_0".equals(tag)) {
          return new CardSuggestedStationBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_suggested_station_board is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSTATIONFORM: {
        if ("layout/empty_station_form_0".equals(tag)) {
          return new EmptyStationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_station_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFAVORITEOD: {
        if ("layout/form_favorite_od_0".equals(tag)) {
          return new FormFavoriteOdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_favorite_od is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFAVORITE: {
        if ("layout/fragment_add_favorite_0".equals(tag)) {
          return new FragmentAddFavoriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFID: {
        if ("layout/fragment_add_fid_0".equals(tag)) {
          return new FragmentAddFidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTMAXJEUNE: {
        if ("layout/fragment_consult_max_jeune_0".equals(tag)) {
          return new FragmentConsultMaxJeuneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_max_jeune is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTTGVMAX: {
        if ("layout/fragment_consult_tgvmax_0".equals(tag)) {
          return new FragmentConsultTgvmaxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_tgvmax is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGNEWINFO: {
        if ("layout/fragment_dialog_new_info_0".equals(tag)) {
          return new FragmentDialogNewInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_new_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPOLLUTION: {
        if ("layout/fragment_dialog_pollution_0".equals(tag)) {
          return new FragmentDialogPollutionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pollution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPORTTRANSILIENPREFS: {
        if ("layout/fragment_import_transilien_prefs_0".equals(tag)) {
          return new FragmentImportTransilienPrefsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_transilien_prefs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITINERARY: {
        if ("layout/fragment_itinerary_0".equals(tag)) {
          return new FragmentItineraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITINERARYHEADER: {
        if ("layout/fragment_itinerary_header_0".equals(tag)) {
          return new FragmentItineraryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITINERARYRESULTLISTBIKE: {
        if ("layout/fragment_itinerary_result_list_bike_0".equals(tag)) {
          return new FragmentItineraryResultListBikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary_result_list_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITINERARYRESULTLISTCAR: {
        if ("layout/fragment_itinerary_result_list_car_0".equals(tag)) {
          return new FragmentItineraryResultListCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary_result_list_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITINERARYSEARCHHEADERFAVORITE: {
        if ("layout/fragment_itinerary_search_header_favorite_0".equals(tag)) {
          return new FragmentItinerarySearchHeaderFavoriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_itinerary_search_header_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINSEARCHHEADER: {
        if ("layout/fragment_train_search_header_0".equals(tag)) {
          return new FragmentTrainSearchHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSILIENCRISISINFORMATION: {
        if ("layout/fragment_transilien_crisis_information_0".equals(tag)) {
          return new FragmentTransilienCrisisInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transilien_crisis_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSILIENNOTIFICATION: {
        if ("layout/fragment_transilien_notification_0".equals(tag)) {
          return new FragmentTransilienNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transilien_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDISRUPTIONMESSAGE: {
        if ("layout/include_disruption_message_0".equals(tag)) {
          return new IncludeDisruptionMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_disruption_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPBARORDER: {
        if ("layout/roadmap_bar_order_0".equals(tag)) {
          return new RoadmapBarOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_bar_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPBARORDERINTERCITES: {
        if ("layout/roadmap_bar_order_intercites_0".equals(tag)) {
          return new RoadmapBarOrderIntercitesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_bar_order_intercites is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPBIKEORVEHICLE: {
        if ("layout/roadmap_bike_or_vehicle_0".equals(tag)) {
          return new RoadmapBikeOrVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_bike_or_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPCO2: {
        if ("layout/roadmap_co2_0".equals(tag)) {
          return new RoadmapCo2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_co2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPCOMPROMISETRANSIT: {
        if ("layout/roadmap_compromise_transit_0".equals(tag)) {
          return new RoadmapCompromiseTransitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_compromise_transit is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPCONNECTION: {
        if ("layout/roadmap_connection_0".equals(tag)) {
          return new RoadmapConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPCROSSBORDER: {
        if ("layout/roadmap_cross_border_0".equals(tag)) {
          return new RoadmapCrossBorderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_cross_border is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPDISRUPTION: {
        if ("layout/roadmap_disruption_0".equals(tag)) {
          return new RoadmapDisruptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_disruption is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPFREESEATS: {
        if ("layout/roadmap_freeseats_0".equals(tag)) {
          return new RoadmapFreeseatsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_freeseats is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPHEADER: {
        if ("layout/roadmap_header_0".equals(tag)) {
          return new RoadmapHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPMONOCONNECTION: {
        if ("layout/roadmap_mono_connection_0".equals(tag)) {
          return new RoadmapMonoConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_mono_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPPREPOSTMODIFY: {
        if ("layout/roadmap_pre_post_modify_0".equals(tag)) {
          return new RoadmapPrePostModifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_pre_post_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPPREPOSTROUTING: {
        if ("layout/roadmap_pre_post_routing_0".equals(tag)) {
          return new RoadmapPrePostRoutingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_pre_post_routing is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPPUSHPRICEDSALE: {
        if ("layout/roadmap_push_priced_sale_0".equals(tag)) {
          return new RoadmapPushPricedSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_push_priced_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPPUSHSALE: {
        if ("layout/roadmap_push_sale_0".equals(tag)) {
          return new RoadmapPushSaleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_push_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSAVEBUTTON: {
        if ("layout/roadmap_save_button_0".equals(tag)) {
          return new RoadmapSaveButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_save_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSAVEBUTTONDISABLED: {
        if ("layout/roadmap_save_button_disabled_0".equals(tag)) {
          return new RoadmapSaveButtonDisabledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_save_button_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSAVEBUTTONSECONDARY: {
        if ("layout/roadmap_save_button_secondary_0".equals(tag)) {
          return new RoadmapSaveButtonSecondaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_save_button_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSECTION: {
        if ("layout/roadmap_section_0".equals(tag)) {
          return new RoadmapSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSECURITYCHECK: {
        if ("layout/roadmap_security_check_0".equals(tag)) {
          return new RoadmapSecurityCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_security_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSOLOTRANSITITEM: {
        if ("layout/roadmap_solo_transit_item_0".equals(tag)) {
          return new RoadmapSoloTransitItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_solo_transit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSOLOWALKING: {
        if ("layout/roadmap_solo_walking_0".equals(tag)) {
          return new RoadmapSoloWalkingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_solo_walking is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSTATION: {
        if ("layout/roadmap_station_0".equals(tag)) {
          return new RoadmapStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPSTATIONBYPASS: {
        if ("layout/roadmap_station_bypass_0".equals(tag)) {
          return new RoadmapStationBypassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_station_bypass is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPTERSALE: {
        if ("layout/roadmap_ter_sale_0".equals(tag)) {
          return new RoadmapTerSaleBindingImpl(bindingComponent, view);
        }
        // Last case of the first group, internal id 50. Moving it to another group method would
        // break the (id-1)/50 dispatch for it.
        throw new IllegalArgumentException("The tag for roadmap_ter_sale is invalid. Received: " + tag);
      }
    }
    // Only reached when intResId is not between 1 and 50, which getDataBinder's grouping does not
    // produce for this method.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, which is group index 1. As in the first group, intResId is the
   * internal id from INTERNAL_LAYOUT_ID_LOOKUP, and a value outside this range falls out of the
   * switch and returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int intResId, Object tag) {
    switch(intResId) {
      // First case of the second group, internal id 51. Its constant is the first one for which
      // (id-1)/50 equals 1.
      case  LAYOUT_ROADMAPTRAINCOMPOSITION: {
        if ("layout/roadmap_train_composition_0".equals(tag)) {
          return new RoadmapTrainCompositionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_train_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPTRAINLAYOUT: {
        if ("layout/roadmap_train_layout_0".equals(tag)) {
          return new RoadmapTrainLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_train_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPTRANSITITEM: {
        if ("layout/roadmap_transit_item_0".equals(tag)) {
          return new RoadmapTransitItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_transit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPTRANSPORTATION: {
        if ("layout/roadmap_transportation_0".equals(tag)) {
          return new RoadmapTransportationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_transportation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPWAYOUT: {
        if ("layout/roadmap_way_out_0".equals(tag)) {
          return new RoadmapWayOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_way_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ROADMAPWIFI: {
        if ("layout/roadmap_wifi_0".equals(tag)) {
          return new RoadmapWifiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roadmap_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITINERARYDEPARTURES: {
        if ("layout/row_itinerary_departures_0".equals(tag)) {
          return new RowItineraryDeparturesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_itinerary_departures is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAINBOARDTABLEDISRUPTED: {
        if ("layout/row_trainboard_table_disrupted_0".equals(tag)) {
          return new RowTrainboardTableDisruptedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_trainboard_table_disrupted is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAINBOARDTABLEEMPTY: {
        if ("layout/row_trainboard_table_empty_0".equals(tag)) {
          return new RowTrainboardTableEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_trainboard_table_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONBOARDVIEWBUSMETROTRAMCELL: {
        if ("layout/station_board_view_bus_metro_tram_cell_0".equals(tag)) {
          return new StationBoardViewBusMetroTramCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for station_board_view_bus_metro_tram_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONBOARDVIEWBUSMETROTRAMCELLCARD: {
        if ("layout/station_board_view_bus_metro_tram_cell_card_0".equals(tag)) {
          return new StationBoardViewBusMetroTramCellCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for station_board_view_bus_metro_tram_cell_card is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONBOARDVIEWBUSMETROTRAMROW: {
        if ("layout/station_board_view_bus_metro_tram_row_0".equals(tag)) {
          return new StationBoardViewBusMetroTramRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for station_board_view_bus_metro_tram_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDTRAVEL: {
        if ("layout/view_add_travel_0".equals(tag)) {
          return new ViewAddTravelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAIRWEBTICKET: {
        if ("layout/view_torrolix_ticket_0".equals(tag)) {
          return new ViewTorrolixTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_torrolix_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARPOOLINGGENERALITEM: {
        if ("layout/view_carpooling_general_item_0".equals(tag)) {
          return new ViewCarpoolingGeneralItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_carpooling_general_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARPOOLINGSPECIFICITEM: {
        if ("layout/view_carpooling_specific_item_0".equals(tag)) {
          return new ViewCarpoolingSpecificItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_carpooling_specific_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCGVITINERARYALTERNATE: {
        if ("layout/view_cgv_itinerary_alternate_0".equals(tag)) {
          return new ViewCgvItineraryAlternateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cgv_itinerary_alternate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDPUSHINFO: {
        if ("layout/view_dashboard_push_info_0".equals(tag)) {
          return new ViewDashboardPushInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_push_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDSTATIONSCARD: {
        if ("layout/view_dashboard_stations_card_0".equals(tag)) {
          return new ViewDashboardStationsCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_stations_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDTRAFFICINFO: {
        if ("layout/view_dashboard_traffic_info_0".equals(tag)) {
          return new ViewDashboardTrafficInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_traffic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDTRAFFICINFOLINE: {
        if ("layout/view_dashboard_traffic_info_line_0".equals(tag)) {
          return new ViewDashboardTrafficInfoLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_traffic_info_line is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDTRAFFICINFOTERPDF: {
        if ("layout/view_dashboard_traffic_info_ter_pdf_0".equals(tag)) {
          return new ViewDashboardTrafficInfoTerPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_traffic_info_ter_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDTRAFFICINFOSREGION: {
        if ("layout/view_dashboard_traffic_infos_region_0".equals(tag)) {
          return new ViewDashboardTrafficInfosRegionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_traffic_infos_region is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDZONEINFO: {
        if ("layout/view_dashboard_zone_info_0".equals(tag)) {
          return new ViewDashboardZoneInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_zone_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISRUPTIONSCOMPONENT: {
        if ("layout/view_disruptions_component_0".equals(tag)) {
          return new ViewDisruptionsComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_disruptions_component is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISRUPTIONSCOMPONENTCARD: {
        if ("layout/view_disruptions_component_card_0".equals(tag)) {
          return new ViewDisruptionsComponentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_disruptions_component_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISRUPTIONSCOMPONENTCARDREGIONINFOTRAFFIC: {
        if ("layout/view_disruptions_component_card_region_info_traffic_0".equals(tag)) {
          return new ViewDisruptionsComponentCardRegionInfoTrafficBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_disruptions_component_card_region_info_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISRUPTIONSCOMPONENTREGIONINFOTRAFFIC: {
        if ("layout/view_disruptions_component_region_info_traffic_0".equals(tag)) {
          return new ViewDisruptionsComponentRegionInfoTrafficBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_disruptions_component_region_info_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFREESEATSBUTTON: {
        if ("layout/view_free_seats_button_0".equals(tag)) {
          return new ViewFreeSeatsButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_free_seats_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINDICATORBETWEENSTATIONS: {
        if ("layout/view_indicator_between_stations_0".equals(tag)) {
          return new ViewIndicatorBetweenStationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_indicator_between_stations is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFORMATIONHEADER: {
        if ("layout/view_information_header_0".equals(tag)) {
          return new ViewInformationHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_information_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYCONTENTS: {
        if ("layout/view_itinerary_contents_0".equals(tag)) {
          return new ViewItineraryContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYEMPTY: {
        if ("layout/view_itinerary_empty_0".equals(tag)) {
          return new ViewItineraryEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYORIGINDESTINATION: {
        if ("layout/view_itinerary_origin_destination_0".equals(tag)) {
          return new ViewItineraryOriginDestinationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_origin_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYRESULTADBLOCKFIRST: {
        if ("layout/view_itinerary_result_adblock_first_0".equals(tag)) {
          return new ViewItineraryResultAdblockFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_result_adblock_first is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYRESULTADBLOCKSECOND: {
        if ("layout/view_itinerary_result_adblock_second_0".equals(tag)) {
          return new ViewItineraryResultAdblockSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_result_adblock_second is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYRESULTNOITINERARY: {
        if ("layout/view_itinerary_result_no_itinerary_0".equals(tag)) {
          return new ViewItineraryResultNoItineraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_result_no_itinerary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYRESULTTITLE: {
        if ("layout/view_itinerary_result_title_0".equals(tag)) {
          return new ViewItineraryResultTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYRESULTTITLEDAYS: {
        if ("layout/view_itinerary_result_title_days_0".equals(tag)) {
          return new ViewItineraryResultTitleDaysBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_result_title_days is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYSUMMARYRESULT: {
        if ("layout/view_itinerary_summary_result_0".equals(tag)) {
          return new ViewItinerarySummaryResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_summary_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITINERARYWARNING: {
        if ("layout/view_itinerary_warning_0".equals(tag)) {
          return new ViewItineraryWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_itinerary_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLITEPUSH: {
        if ("layout/view_lite_push_0".equals(tag)) {
          return new ViewLitePushBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lite_push is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONDELETEALL: {
        if ("layout/view_notification_delete_all_0".equals(tag)) {
          return new ViewNotificationDeleteAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_delete_all is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONEMPTY: {
        if ("layout/view_notification_empty_0".equals(tag)) {
          return new ViewNotificationEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONINFORMATION: {
        if ("layout/view_notification_information_0".equals(tag)) {
          return new ViewNotificationInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_information is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONTITLE: {
        if ("layout/view_notification_title_0".equals(tag)) {
          return new ViewNotificationTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPTATEXT: {
        if ("layout/view_pta_text_0".equals(tag)) {
          return new ViewPtaTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pta_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEEMOREBUTTON: {
        if ("layout/view_see_more_button_0".equals(tag)) {
          return new ViewSeeMoreButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_see_more_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMLOGO: {
        if ("layout/view_sim_logo_0".equals(tag)) {
          return new ViewSimLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sim_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLERECYCLERHEADER: {
        if ("layout/view_simple_recycler_header_0".equals(tag)) {
          return new ViewSimpleRecyclerHeaderBindingImpl(bindingComponent, view);
        }
        // Last case of the second group, internal id 100. (100-1)/50 is still 1, so this id
        // belongs here and not in the third group.
        throw new IllegalArgumentException("The tag for view_simple_recycler_header is invalid. Received: " + tag);
      }
    }
    // Only reached when intResId falls outside 51 to 100.
    return null;
  }

  /**
   * Handles internal ids 101 to 108, which is group index 2. It has room for up to 150 before a
   * fourth group method and a case 3 in getDataBinder would be needed.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent,
      View view, int intResId, Object tag) {
    switch(intResId) {
      // First case of the third group, internal id 101, because (101-1)/50 = 2.
      case  LAYOUT_VIEWSTATIONBOARD: {
        if ("layout/view_station_board_0".equals(tag)) {
          return new ViewStationBoardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_board is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATIONBOARDHEADERPLATFORMROW: {
        if ("layout/view_station_board_header_platform_row_0".equals(tag)) {
          return new ViewStationBoardHeaderPlatformRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_board_header_platform_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATIONBOARDHEADERWITHOUTPLATFORMROW: {
        if ("layout/view_station_board_header_without_platform_row_0".equals(tag)) {
          return new ViewStationBoardHeaderWithoutPlatformRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_board_header_without_platform_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATIONBOARDPLATFORMROW: {
        if ("layout/view_station_board_platform_row_0".equals(tag)) {
          return new ViewStationBoardPlatformRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_board_platform_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATIONBOARDWITHOUTPLATFORMROW: {
        if ("layout/view_station_board_without_platform_row_0".equals(tag)) {
          return new ViewStationBoardWithoutPlatformRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_station_board_without_platform_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRAINITINERARYRESULT: {
        if ("layout/view_train_itinerary_result_0".equals(tag)) {
          return new ViewTrainItineraryResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_train_itinerary_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRAINONBOARDING: {
        if ("layout/view_train_onboarding_0".equals(tag)) {
          return new ViewTrainOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_train_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSILIENINFOCONTENT: {
        if ("layout/view_transilien_info_content_0".equals(tag)) {
          return new ViewTransilienInfoContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_transilien_info_content is invalid. Received: " + tag);
      }
    }
    // Only reached when intResId is not a third-group id from 101 to 108.
    return null;
  }

  /**
   * Lists the other mappers whose layouts and variables this one does not cover. getDataBinder and
   * getLayoutId in this class return null or 0 for those layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 is exactly the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the data binding library comes first in the list, ahead of the
    // two package-specific mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavinia.nfc.box.client.nfclib.DataBinderMapperImpl());
    result.add(new com.quavinia.nfc.box.melrodex.plugin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name registered for a binding variable id, taken from BindingVariableNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 38 gives null rather
    // than an exception.
    String tmpResult = BindingVariableNames.namesById.get(localId);
    return tmpResult;
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout is not in this
   * table, throws when the view has no tag or the wrong tag, and otherwise returns a new binding
   * instance on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the resource id, whose value is assigned when resources are built, into this
    // class's own small id from 1 to 108. The group methods switch on that small id, not on the
    // R.layout value.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and no internal id is 0. A result
    // of 0 therefore means the layout does not belong to this mapper. The method then skips the
    // tag check and returns null, so a mapper that does handle the layout can answer instead. This
    // is why the LAYOUT_ constants must never use 0.
    if(internalId > 0) {
      // Every layout in this table is matched by its root tag, so the tag is read once here and
      // passed on to the group method.
      Object tag = view.getTag();
      // Fails before any group method runs. Without this check, a null tag would reach a case's
      // equals test, fail it, and produce the less direct "tag is invalid. Received: null"
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1, so the grouping has to start from zero here. Without the minus
      // one, id 50 would give 50/50 = 1 and be sent to the second method, which has no case for
      // it, so it would return null instead of a binding.
      int correctedInternalId = internalId - 1;
      // Splits the dense id range into blocks of 50, one per create…GroupBinding method. Internal
      // id 1 gives (1-1)/50 = 0, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, id 100 gives 99/50
      // = 1, id 101 gives 100/50 = 2, and id 108 gives 107/50 = 2. This matches the cases: the
      // first method covers 1 to 50, the second covers 51 to 100, and the third covers 101 to 108.
      // A layout added as id 109 still lands in group 2. Id 151 would give group 3, which has no
      // case, so getDataBinder would silently return null for it.
      int groupIndex = correctedInternalId / 50;
      // Only the group indexes 0, 1 and 2 have a case. Any other index falls out of the switch and
      // reaches the null return below.
      switch(groupIndex) {
        case  0: {
          // Internal ids 1 to 50. The value passed on is the uncorrected internalId, because the
          // cases in the group methods use the LAYOUT_ constants, which start at 1.
          return createFirstGroupBinding(bindingComponent, view, internalId, tag);
        }
        case  1: {
          // Internal ids 51 to 100. As with group 0, the original internalId is passed, not
          // correctedInternalId.
          return createSecondGroupBinding(bindingComponent, view, internalId, tag);
        }
        case  2: {
          // Internal ids 101 to 108.
          return createThirdGroupBinding(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when a group index has no matching method.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTagLookup, so its static map is never built just
    // to answer for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // An unknown tag gives a null Integer, which must be turned into 0 here, because unboxing null
    // into the int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts bound from several root views. It shares the same lookup and the same
   * null-tag rule, but it builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below never goes out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same meaning as in the single-view overload: 0 means the layout is not in this table, and
    // then no tag check is done.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is checked. A known layout whose first view has no tag
      // throws here, even though no binding is built.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table is bound from several root views, so every path through this
    // overload ends in null, whether or not the layout id is known.
    return null;
  }

  /**
   * Java only sets up this nested class on first use, so the 108-entry map is built the first time
   * getLayoutId is called with a non-null tag, not when the outer class loads. Each key must be
   * exactly the string that the matching case in the group methods compares against. If they
   * differ, a tag would resolve here but be rejected there, or the other way round.
   */
  private static class LayoutTagLookup {
    /**
     * 108 is the number of entries put below, one per layout, and it is passed only as an initial
     * size. Keys are unique strings, so a repeated put would replace the earlier value rather than
     * add a second entry.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(108);

    static {
      // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP. Only the key string and the
      // R.layout value matter to the lookup, not their position in the list.
      layoutIdsByTag.put("layout/activity_favorite_journey_0", R.layout.activity_favorite_journey);
          layoutIdsByTag.put("layout/activity_ter_mobile_import_0", R.layout.activity_ter_mobile_import);
          layoutIdsByTag.put("layout/card_itinerary_contents_0", R.layout.card_itinerary_contents);
          layoutIdsByTag.put("layout/card_station_board_0", R.layout.card_station_board);
          layoutIdsByTag.put("layout/card_suggested_station_board_0", R.layout.card_suggested_station_board);
          layoutIdsByTag.put("layout/empty_station_form_0", R.layout.empty_station_form);
          layoutIdsByTag.put("layout/form_favorite_od_0", R.layout.form_favorite_od);
          layoutIdsByTag.put("layout/fragment_add_favorite_0", R.layout.fragment_add_favorite);
          layoutIdsByTag.put("layout/fragment_add_fid_0", R.layout.fragment_add_fid);
          layoutIdsByTag.put("layout/fragment_consult_max_jeune_0", R.layout.fragment_consult_max_jeune);
          layoutIdsByTag.put("layout/fragment_consult_tgvmax_0", R.layout.fragment_consult_tgvmax);
          layoutIdsByTag.put("layout/fragment_dialog_new_info_0", R.layout.fragment_dialog_new_info);
          layoutIdsByTag.put("layout/fragment_dialog_pollution_0", R.layout.fragment_dialog_pollution);
          layoutIdsByTag.put("layout/fragment_import_transilien_prefs_0", R.layout.fragment_import_transilien_prefs);
          layoutIdsByTag.put("layout/fragment_itinerary_0", R.layout.fragment_itinerary);
          layoutIdsByTag.put("layout/fragment_itinerary_header_0", R.layout.fragment_itinerary_header);
          layoutIdsByTag.put("layout/fragment_itinerary_result_list_bike_0", R.layout.fragment_itinerary_result_list_bike);
          layoutIdsByTag.put("layout/fragment_itinerary_result_list_car_0", R.layout.fragment_itinerary_result_list_car);
          layoutIdsByTag.put("layout/fragment_itinerary_search_header_favorite_0", R.layout.fragment_itinerary_search_header_favorite);
          layoutIdsByTag.put("layout/fragment_order_0", R.layout.fragment_order);
          layoutIdsByTag.put("layout/fragment_report_0", R.layout.fragment_report);
          layoutIdsByTag.put("layout/fragment_train_search_header_0", R.layout.fragment_train_search_header);
          layoutIdsByTag.put("layout/fragment_transilien_crisis_information_0", R.layout.fragment_transilien_crisis_information);
          layoutIdsByTag.put("layout/fragment_transilien_notification_0", R.layout.fragment_transilien_notification);
          layoutIdsByTag.put("layout/include_disruption_message_0", R.layout.include_disruption_message);
          layoutIdsByTag.put("layout/roadmap_bar_order_0", R.layout.roadmap_bar_order);
          layoutIdsByTag.put("layout/roadmap_bar_order_intercites_0", R.layout.roadmap_bar_order_intercites);
          layoutIdsByTag.put("layout/roadmap_bike_or_vehicle_0", R.layout.roadmap_bike_or_vehicle);
          layoutIdsByTag.put("layout/roadmap_co2_0", R.layout.roadmap_co2);
          layoutIdsByTag.put("layout/roadmap_compromise_transit_0", R.layout.roadmap_compromise_transit);
          layoutIdsByTag.put("layout/roadmap_connection_0", R.layout.roadmap_connection);
          layoutIdsByTag.put("layout/roadmap_cross_border_0", R.layout.roadmap_cross_border);
          layoutIdsByTag.put("layout/roadmap_disruption_0", R.layout.roadmap_disruption);
          layoutIdsByTag.put("layout/roadmap_freeseats_0", R.layout.roadmap_freeseats);
          layoutIdsByTag.put("layout/roadmap_header_0", R.layout.roadmap_header);
          layoutIdsByTag.put("layout/roadmap_mono_connection_0", R.layout.roadmap_mono_connection);
          layoutIdsByTag.put("layout/roadmap_pre_post_modify_0", R.layout.roadmap_pre_post_modify);
          layoutIdsByTag.put("layout/roadmap_pre_post_routing_0", R.layout.roadmap_pre_post_routing);
          layoutIdsByTag.put("layout/roadmap_push_priced_sale_0", R.layout.roadmap_push_priced_sale);
          layoutIdsByTag.put("layout/roadmap_push_sale_0", R.layout.roadmap_push_sale);
          layoutIdsByTag.put("layout/roadmap_save_button_0", R.layout.roadmap_save_button);
          layoutIdsByTag.put("layout/roadmap_save_button_disabled_0", R.layout.roadmap_save_button_disabled);
          layoutIdsByTag.put("layout/roadmap_save_button_secondary_0", R.layout.roadmap_save_button_secondary);
          layoutIdsByTag.put("layout/roadmap_section_0", R.layout.roadmap_section);
          layoutIdsByTag.put("layout/roadmap_security_check_0", R.layout.roadmap_security_check);
          layoutIdsByTag.put("layout/roadmap_solo_transit_item_0", R.layout.roadmap_solo_transit_item);
          layoutIdsByTag.put("layout/roadmap_solo_walking_0", R.layout.roadmap_solo_walking);
          layoutIdsByTag.put("layout/roadmap_station_0", R.layout.roadmap_station);
          layoutIdsByTag.put("layout/roadmap_station_bypass_0", R.layout.roadmap_station_bypass);
          layoutIdsByTag.put("layout/roadmap_ter_sale_0", R.layout.roadmap_ter_sale);
          layoutIdsByTag.put("layout/roadmap_train_composition_0", R.layout.roadmap_train_composition);
          layoutIdsByTag.put("layout/roadmap_train_layout_0", R.layout.roadmap_train_layout);
          layoutIdsByTag.put("layout/roadmap_transit_item_0", R.layout.roadmap_transit_item);
          layoutIdsByTag.put("layout/roadmap_transportation_0", R.layout.roadmap_transportation);
          layoutIdsByTag.put("layout/roadmap_way_out_0", R.layout.roadmap_way_out);
          layoutIdsByTag.put("layout/roadmap_wifi_0", R.layout.roadmap_wifi);
          layoutIdsByTag.put("layout/row_itinerary_departures_0", R.layout.row_itinerary_departures);
          layoutIdsByTag.put("layout/row_trainboard_table_disrupted_0", R.layout.row_trainboard_table_disrupted);
          layoutIdsByTag.put("layout/row_trainboard_table_empty_0", R.layout.row_trainboard_table_empty);
          layoutIdsByTag.put("layout/station_board_view_bus_metro_tram_cell_0", R.layout.station_board_view_bus_metro_tram_cell);
          layoutIdsByTag.put("layout/station_board_view_bus_metro_tram_cell_card_0", R.layout.station_board_view_bus_metro_tram_cell_card);
          layoutIdsByTag.put("layout/station_board_view_bus_metro_tram_row_0", R.layout.station_board_view_bus_metro_tram_row);
          layoutIdsByTag.put("layout/view_add_travel_0", R.layout.view_add_travel);
          layoutIdsByTag.put("layout/view_torrolix_ticket_0", R.layout.view_torrolix_ticket);
          layoutIdsByTag.put("layout/view_carpooling_general_item_0", R.layout.view_carpooling_general_item);
          layoutIdsByTag.put("layout/view_carpooling_specific_item_0", R.layout.view_carpooling_specific_item);
          layoutIdsByTag.put("layout/view_cgv_itinerary_alternate_0", R.layout.view_cgv_itinerary_alternate);
          layoutIdsByTag.put("layout/view_dashboard_push_info_0", R.layout.view_dashboard_push_info);
          layoutIdsByTag.put("layout/view_dashboard_stations_card_0", R.layout.view_dashboard_stations_card);
          layoutIdsByTag.put("layout/view_dashboard_traffic_info_0", R.layout.view_dashboard_traffic_info);
          layoutIdsByTag.put("layout/view_dashboard_traffic_info_line_0", R.layout.view_dashboard_traffic_info_line);
          layoutIdsByTag.put("layout/view_dashboard_traffic_info_ter_pdf_0", R.layout.view_dashboard_traffic_info_ter_pdf);
          layoutIdsByTag.put("layout/view_dashboard_traffic_infos_region_0", R.layout.view_dashboard_traffic_infos_region);
          layoutIdsByTag.put("layout/view_dashboard_zone_info_0", R.layout.view_dashboard_zone_info);
          layoutIdsByTag.put("layout/view_disruptions_component_0", R.layout.view_disruptions_component);
          layoutIdsByTag.put("layout/view_disruptions_component_card_0", R.layout.view_disruptions_component_card);
          layoutIdsByTag.put("layout/view_disruptions_component_card_region_info_traffic_0", R.layout.view_disruptions_component_card_region_info_traffic);
          layoutIdsByTag.put("layout/view_disruptions_component_region_info_traffic_0", R.layout.view_disruptions_component_region_info_traffic);
          layoutIdsByTag.put("layout/view_free_seats_button_0", R.layout.view_free_seats_button);
          layoutIdsByTag.put("layout/view_indicator_between_stations_0", R.layout.view_indicator_between_stations);
          layoutIdsByTag.put("layout/view_information_header_0", R.layout.view_information_header);
          layoutIdsByTag.put("layout/view_itinerary_contents_0", R.layout.view_itinerary_contents);
          layoutIdsByTag.put("layout/view_itinerary_empty_0", R.layout.view_itinerary_empty);
          layoutIdsByTag.put("layout/view_itinerary_origin_destination_0", R.layout.view_itinerary_origin_destination);
          layoutIdsByTag.put("layout/view_itinerary_result_adblock_first_0", R.layout.view_itinerary_result_adblock_first);
          layoutIdsByTag.put("layout/view_itinerary_result_adblock_second_0", R.layout.view_itinerary_result_adblock_second);
          layoutIdsByTag.put("layout/view_itinerary_result_no_itinerary_0", R.layout.view_itinerary_result_no_itinerary);
          layoutIdsByTag.put("layout/view_itinerary_result_title_0", R.layout.view_itinerary_result_title);
          layoutIdsByTag.put("layout/view_itinerary_result_title_days_0", R.layout.view_itinerary_result_title_days);
          layoutIdsByTag.put("layout/view_itinerary_summary_result_0", R.layout.view_itinerary_summary_result);
          layoutIdsByTag.put("layout/view_itinerary_warning_0", R.layout.view_itinerary_warning);
          layoutIdsByTag.put("layout/view_lite_push_0", R.layout.view_lite_push);
          layoutIdsByTag.put("layout/view_notification_delete_all_0", R.layout.view_notification_delete_all);
          layoutIdsByTag.put("layout/view_notification_empty_0", R.layout.view_notification_empty);
          layoutIdsByTag.put("layout/view_notification_information_0", R.layout.view_notification_information);
          layoutIdsByTag.put("layout/view_notification_title_0", R.layout.view_notification_title);
          layoutIdsByTag.put("layout/view_pta_text_0", R.layout.view_pta_text);
          layoutIdsByTag.put("layout/view_see_more_button_0", R.layout.view_see_more_button);
          layoutIdsByTag.put("layout/view_sim_logo_0", R.layout.view_sim_logo);
          layoutIdsByTag.put("layout/view_simple_recycler_header_0", R.layout.view_simple_recycler_header);
          layoutIdsByTag.put("layout/view_station_board_0", R.layout.view_station_board);
          layoutIdsByTag.put("layout/view_station_board_header_platform_row_0", R.layout.view_station_board_header_platform_row);
          layoutIdsByTag.put("layout/view_station_board_header_without_platform_row_0", R.layout.view_station_board_header_without_platform_row);
          layoutIdsByTag.put("layout/view_station_board_platform_row_0", R.layout.view_station_board_platform_row);
          layoutIdsByTag.put("layout/view_station_board_without_platform_row_0", R.layout.view_station_board_without_platform_row);
          layoutIdsByTag.put("layout/view_train_itinerary_result_0", R.layout.view_train_itinerary_result);
          layoutIdsByTag.put("layout/view_train_onboarding_0", R.layout.view_train_onboarding);
          layoutIdsByTag.put("layout/view_transilien_info_content_0", R.layout.view_transilien_info_content);
        }
  }

  /**
   * Like LayoutTagLookup, this holder class is only set up when convertBrIdToString first reads
   * namesById. It maps binding variable ids 0 to 38 to their names.
   */
  private static class BindingVariableNames {
    /**
     * 39 is the number of entries below, for ids 0 through 38. It is passed only as an initial
     * size.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(39);

    static {
      // Id 0 has the name "_all". The ids after it are numbered in alphabetical order of the
      // names, so adding a name in the middle would shift the ids of every name after it.
      namesById.put(0, "_all");
      namesById.put(1, "addFidModel");
      namesById.put(2, "callback");
      namesById.put(3, "carpoolingSpecificItemModel");
      namesById.put(4, "carpoolingsModel");
      namesById.put(5, "cgvModel");
      namesById.put(6, "compromisedTransit");
      namesById.put(7, "compromisedTransitViewModel");
      namesById.put(8, "date");
      namesById.put(9, "disruptionModel");
      namesById.put(10, "empty");
      namesById.put(11, "errorMessage");
      namesById.put(12, "exclusionModel");
      namesById.put(13, "exclusionText");
      namesById.put(14, "exclusionVisible");
      namesById.put(15, "glZoneInfoEmpty");
      namesById.put(16, "importStatus");
      namesById.put(17, "inputField");
      namesById.put(18, "itineraryModel");
      namesById.put(19, "itineraryWarningModel");
      namesById.put(20, "layoutManager");
      namesById.put(21, "listener");
      namesById.put(22, "messageModel");
      namesById.put(23, "model");
      namesById.put(24, "onFabClicked");
      namesById.put(25, "optionsDisplayed");
      namesById.put(26, "photo");
      namesById.put(27, "pushModel");
      namesById.put(28, "rowViewModels");
      namesById.put(29, "showMoreModel");
      namesById.put(30, "simModel");
      namesById.put(31, "stationViewModels");
      namesById.put(32, "stations");
      namesById.put(33, "ticketViewModel");
      namesById.put(34, "trainNumber");
      namesById.put(35, "transilienPushEnabled");
      namesById.put(36, "transportationModel");
      namesById.put(37, "viewModel");
      namesById.put(38, "visible");
    }
  }
}
