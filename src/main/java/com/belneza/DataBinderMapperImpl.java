/*
 * Lets the Android data-binding runtime create the right ViewDataBinding for a view inflated from
 * one of this module's layouts. getDataBinder first turns an R.layout resource id into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the one string expected for that layout and constructs the matching binding class. getLayoutId
 * goes the other way, from that same tag string back to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding-variable ids into names through
 * InnerBrLookup. All three tables are static, filled once in static initializers, and must be kept
 * in step by hand when a layout is added, removed or renamed.
 */
package com.belneza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.databinding.ActivitySplashBindingImpl;
import com.belneza.databinding.BottomSheetDialogFragmentProfileBindingImpl;
import com.belneza.databinding.CellAboutUsBindingImpl;
import com.belneza.databinding.CellAllMatchesLeagueNameBindingImpl;
import com.belneza.databinding.CellAwardedPointBindingImpl;
import com.belneza.databinding.CellBackupPlayerBindingImpl;
import com.belneza.databinding.CellBrandDetailsCountryBindingImpl;
import com.belneza.databinding.CellClubBindingImpl;
import com.belneza.databinding.CellCommentBindingImpl;
import com.belneza.databinding.CellCountryBindingImpl;
import com.belneza.databinding.CellEventBindingImpl;
import com.belneza.databinding.CellEventYourOpnionBindingImpl;
import com.belneza.databinding.CellFantasyPlayerInfoBindingImpl;
import com.belneza.databinding.CellFantasyTopPlayerBindingImpl;
import com.belneza.databinding.CellFantazySquadRowBindingImpl;
import com.belneza.databinding.CellFavNewsRelatedTeamsBindingImpl;
import com.belneza.databinding.CellFavoriteLeagueTeamTagBindingImpl;
import com.belneza.databinding.CellFavoriteTeamBindingImpl;
import com.belneza.databinding.CellFirstPlayerToScoreTeamBindingImpl;
import com.belneza.databinding.CellFollowBindingImpl;
import com.belneza.databinding.CellGameweekMatchDetailsBindingImpl;
import com.belneza.databinding.CellGameweekPlayerProfileBindingImpl;
import com.belneza.databinding.CellGameweekPlayersPointsBindingImpl;
import com.belneza.databinding.CellGameweekPointsDetailsBindingImpl;
import com.belneza.databinding.CellGoalStatisticsBindingImpl;
import com.belneza.databinding.CellGroupStageHeaderBindingImpl;
import com.belneza.databinding.CellInlineAdaptiveBannerContainerBindingImpl;
import com.belneza.databinding.CellIntroBindingImpl;
import com.belneza.databinding.CellLeagueBindingImpl;
import com.belneza.databinding.CellLeagueStatisticsFilterBindingImpl;
import com.belneza.databinding.CellLinupRowBindingImpl;
import com.belneza.databinding.CellMarketPlaceBrandBindingImpl;
import com.belneza.databinding.CellMatchAllMatchesBindingImpl;
import com.belneza.databinding.CellMatchCardGradientBindingImpl;
import com.belneza.databinding.CellMatchCardHomeBindingImpl;
import com.belneza.databinding.CellMatchEventBindingImpl;
import com.belneza.databinding.CellMySquadPointsBindingImpl;
import com.belneza.databinding.CellNativeAdItemBindingImpl;
import com.belneza.databinding.CellNewsHeaderBindingImpl;
import com.belneza.databinding.CellOpinionBindingImpl;
import com.belneza.databinding.CellPlayPredictMatchBindingImpl;
import com.belneza.databinding.CellPlayerSelectionTeamBindingImpl;
import com.belneza.databinding.CellPlayerStatisticsBindingImpl;
import com.belneza.databinding.CellPlayerStatisticsMatchesBindingImpl;
import com.belneza.databinding.CellPostBindingImpl;
import com.belneza.databinding.CellPostsFiltersBindingImpl;
import com.belneza.databinding.CellProfileActivityBindingImpl;
import com.belneza.databinding.CellProfileActivityHeaderBindingImpl;
import com.belneza.databinding.CellProfileHistoryBindingImpl;
import com.belneza.databinding.CellProfilePointsBindingImpl;
import com.belneza.databinding.CellProfileTeamBindingImpl;
import com.belneza.databinding.CellQualificationStageBindingImpl;
import com.belneza.databinding.CellRankingBindingImpl;
import com.belneza.databinding.CellRankingsListBindingImpl;
import com.belneza.databinding.CellRatePlayerBindingImpl;
import com.belneza.databinding.CellRatePlayerGoalBindingImpl;
import com.belneza.databinding.CellRoundMatchRewardBindingImpl;
import com.belneza.databinding.CellRoundMatchesDetailsBindingImpl;
import com.belneza.databinding.CellSearchUsersBindingImpl;
import com.belneza.databinding.CellSeasonMonthWeekSpinnerBindingImpl;
import com.belneza.databinding.CellSelectFormationBindingImpl;
import com.belneza.databinding.CellSelectPlayersBindingImpl;
import com.belneza.databinding.CellSharePictureAllPicturesBindingImpl;
import com.belneza.databinding.CellSortByBindingImpl;
import com.belneza.databinding.CellSquadListBindingImpl;
import com.belneza.databinding.CellSquadListPlayerBindingImpl;
import com.belneza.databinding.CellSquadPointsPlayerBindingImpl;
import com.belneza.databinding.CellStandingsBindingImpl;
import com.belneza.databinding.CellStandingsTabBindingImpl;
import com.belneza.databinding.CellStatisticsBindingImpl;
import com.belneza.databinding.CellStatisticsSpinnerBindingImpl;
import com.belneza.databinding.CellSubPlayerBindingImpl;
import com.belneza.databinding.CellSubstitutionBindingImpl;
import com.belneza.databinding.CellTimelineBindingImpl;
import com.belneza.databinding.CellTimelineCardBindingImpl;
import com.belneza.databinding.CellTimelineGoalBindingImpl;
import com.belneza.databinding.CellTimelineHeaderBindingImpl;
import com.belneza.databinding.CellTimelineMissedPenaltyBindingImpl;
import com.belneza.databinding.CellTimelinePenaltiesShootoutBindingImpl;
import com.belneza.databinding.CellTimelinePenaltiesShootoutContainerBindingImpl;
import com.belneza.databinding.CellTimelineSubstitutionBindingImpl;
import com.belneza.databinding.CellTriviaAnswerChoiceBindingImpl;
import com.belneza.databinding.CellTriviaQuestionsBindingImpl;
import com.belneza.databinding.CellUsersFollowInPostsListHeaderBindingImpl;
import com.belneza.databinding.CellWinnersBindingImpl;
import com.belneza.databinding.CellWinnersHeaderBindingImpl;
import com.belneza.databinding.CommunityHeaderLayoutBindingImpl;
import com.belneza.databinding.CustomFirstPlayerToScorePagerTabBindingImpl;
import com.belneza.databinding.CustomMatchTabBindingImpl;
import com.belneza.databinding.CustomRatePlayerTabBindingImpl;
import com.belneza.databinding.CustomeAllMatchesTabBindingImpl;
import com.belneza.databinding.CustomeCreateSquadTabBindingImpl;
import com.belneza.databinding.CustomeRankingsLeaguesListTabBindingImpl;
import com.belneza.databinding.CustomeRoundWhiteTabBindingImpl;
import com.belneza.databinding.DialogTriviaQuestionAnswersBindingImpl;
import com.belneza.databinding.FragmentAwardedPointsBindingImpl;
import com.belneza.databinding.FragmentCommunityDetailsBindingImpl;
import com.belneza.databinding.FragmentCommunityPostDetailsBindingImpl;
import com.belneza.databinding.FragmentFantasyHomeBindingImpl;
import com.belneza.databinding.FragmentFiltersBottomSheetDialogBindingImpl;
import com.belneza.databinding.FragmentFirstTeamToScoreBottomSheetBindingImpl;
import com.belneza.databinding.FragmentLanguageBindingImpl;
import com.belneza.databinding.FragmentMatchBindingImpl;
import com.belneza.databinding.FragmentMatchStandingsBindingImpl;
import com.belneza.databinding.FragmentMatchStatisticsBindingImpl;
import com.belneza.databinding.FragmentMatchSubBindingImpl;
import com.belneza.databinding.FragmentMyPointsBindingImpl;
import com.belneza.databinding.FragmentNormalStatsBindingImpl;
import com.belneza.databinding.FragmentPlayerProfileBindingImpl;
import com.belneza.databinding.FragmentPostsBindingImpl;
import com.belneza.databinding.FragmentProfilePagerBindingImpl;
import com.belneza.databinding.FragmentProfilePointsBindingImpl;
import com.belneza.databinding.FragmentRankingsBindingImpl;
import com.belneza.databinding.FragmentRankingsLeaguesListFilterBindingImpl;
import com.belneza.databinding.FragmentRankingsListBindingImpl;
import com.belneza.databinding.FragmentRateGoalBindingImpl;
import com.belneza.databinding.FragmentRecommendSubPagerBindingImpl;
import com.belneza.databinding.FragmentRoundMatchesListBindingImpl;
import com.belneza.databinding.FragmentShareOpinionsPagerBindingImpl;
import com.belneza.databinding.FragmentSharePicturePagerBindingImpl;
import com.belneza.databinding.FragmentTeamInfoBindingImpl;
import com.belneza.databinding.FragmentTeamsPagerBindingImpl;
import com.belneza.databinding.FragmentYourOpnionsBindingImpl;
import com.belneza.databinding.ItemCommunityChatLayoutBindingImpl;
import com.belneza.databinding.ItemCommunityNewsCardLayoutBindingImpl;
import com.belneza.databinding.ItemCommunityPostLayoutBindingImpl;
import com.belneza.databinding.ItemCommunityTransferCardLayoutBindingImpl;
import com.belneza.databinding.ItemCompetitionLayoutBindingImpl;
import com.belneza.databinding.ItemCompetitionStatLayoutBindingImpl;
import com.belneza.databinding.ItemGroupedMatchesLayoutBindingImpl;
import com.belneza.databinding.ItemTeamPlayerLayoutBindingImpl;
import com.belneza.databinding.LanguagesListItemBindingImpl;
import com.belneza.databinding.LayoutGameRuleGameRulesAndPrizesFantasyBindingImpl;
import com.belneza.databinding.LayoutGuestUserBindingImpl;
import com.belneza.databinding.LayoutHeaderStandingBindingImpl;
import com.belneza.databinding.LayoutRankingsLeaguesListFilterButtonsBindingImpl;
import com.belneza.databinding.MatchDetailBindingImpl;
import com.belneza.databinding.ShareOpinionTabBindingImpl;
import com.belneza.databinding.SharePictureTabBindingImpl;
import com.belneza.databinding.TeamHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and only the static tables matter.
 * Each layout appears in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup. Leaving out any one of
 * them makes that layout either unreachable or rejected at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 140 with no gaps and no repeats, and all are above zero.
   * getDataBinder relies on that, because SparseIntArray.get answers 0 for a resource id it does
   * not hold. The values need not match any R.layout id; they serve only as switch labels.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROFILE = 2;

  private static final int LAYOUT_CELLABOUTUS = 3;

  private static final int LAYOUT_CELLALLMATCHESLEAGUENAME = 4;

  private static final int LAYOUT_CELLAWARDEDPOINT = 5;

  private static final int LAYOUT_CELLBACKUPPLAYER = 6;

  private static final int LAYOUT_CELLBRANDDETAILSCOUNTRY = 7;

  private static final int LAYOUT_CELLCLUB = 8;

  private static final int LAYOUT_CELLCOMMENT = 9;

  private static final int LAYOUT_CELLCOUNTRY = 10;

  private static final int LAYOUT_CELLEVENT = 11;

  private static final int LAYOUT_CELLEVENTYOUROPNION = 12;

  private static final int LAYOUT_CELLFANTASYPLAYERINFO = 13;

  private static final int LAYOUT_CELLFANTASYTOPPLAYER = 14;

  /**
   * The misspelt layout names here and elsewhere, such as fantazy, linup and opnion, must stay
   * exactly as they are. They have to match the R.layout field names and the tag strings character
   * for character.
   */
  private static final int LAYOUT_CELLFANTAZYSQUADROW = 15;

  private static final int LAYOUT_CELLFAVNEWSRELATEDTEAMS = 16;

  private static final int LAYOUT_CELLFAVORITELEAGUETEAMTAG = 17;

  private static final int LAYOUT_CELLFAVORITETEAM = 18;

  private static final int LAYOUT_CELLFOLLOW = 19;

  private static final int LAYOUT_CELLGAMEWEEKMATCHDETAILS = 20;

  private static final int LAYOUT_CELLGAMEWEEKPLAYERPROFILE = 21;

  private static final int LAYOUT_CELLGAMEWEEKPLAYERSPOINTS = 22;

  private static final int LAYOUT_CELLGAMEWEEKPOINTSDETAILS = 23;

  private static final int LAYOUT_CELLGOALSTATISTICS = 24;

  private static final int LAYOUT_CELLGROUPSTAGEHEADER = 25;

  private static final int LAYOUT_CELLINLINEADAPTIVEBANNERCONTAINER = 26;

  private static final int LAYOUT_CELLINTRO = 27;

  private static final int LAYOUT_CELLLEAGUE = 28;

  private static final int LAYOUT_CELLLEAGUESTATISTICSFILTER = 29;

  private static final int LAYOUT_CELLLINUPROW = 30;

  private static final int LAYOUT_CELLMARKETPLACEBRAND = 31;

  private static final int LAYOUT_CELLMATCHALLMATCHES = 32;

  private static final int LAYOUT_CELLMATCHCARDGRADIENT = 33;

  private static final int LAYOUT_CELLMATCHCARDHOME = 34;

  private static final int LAYOUT_CELLMATCHEVENT = 35;

  private static final int LAYOUT_CELLMYSQUADPOINTS = 36;

  private static final int LAYOUT_CELLNATIVEADITEM = 37;

  private static final int LAYOUT_CELLNEWSHEADER = 38;

  private static final int LAYOUT_CELLOPINION = 39;

  private static final int LAYOUT_CELLPLAYPREDICTMATCH = 40;

  private static final int LAYOUT_CELLPLAYERSELECTIONTEAM = 41;

  private static final int LAYOUT_CELLPLAYERSTATISTICS = 42;

  private static final int LAYOUT_CELLPLAYERSTATISTICSMATCHES = 43;

  private static final int LAYOUT_CELLPOST = 44;

  private static final int LAYOUT_CELLPOSTSFILTERS = 45;

  private static final int LAYOUT_CELLPROFILEACTIVITY = 46;

  private static final int LAYOUT_CELLPROFILEACTIVITYHEADER = 47;

  private static final int LAYOUT_CELLPROFILEHISTORY = 48;

  private static final int LAYOUT_CELLPROFILEPOINTS = 49;

  private static final int LAYOUT_CELLPROFILETEAM = 50;

  private static final int LAYOUT_CELLQUALIFICATIONSTAGE = 51;

  private static final int LAYOUT_CELLRANKING = 52;

  private static final int LAYOUT_CELLRANKINGSLIST = 53;

  private static final int LAYOUT_CELLRATEPLAYER = 54;

  private static final int LAYOUT_CELLRATEPLAYERGOAL = 55;

  private static final int LAYOUT_CELLROUNDMATCHREWARD = 56;

  private static final int LAYOUT_CELLROUNDMATCHESDETAILS = 57;

  private static final int LAYOUT_CELLSEARCHUSERS = 58;

  private static final int LAYOUT_CELLSEASONMONTHWEEKSPINNER = 59;

  private static final int LAYOUT_CELLSELECTFORMATION = 60;

  private static final int LAYOUT_CELLSELECTPLAYERS = 61;

  private static final int LAYOUT_CELLSHAREPICTUREALLPICTURES = 62;

  private static final int LAYOUT_CELLSORTBY = 63;

  private static final int LAYOUT_CELLSQUADLIST = 64;

  private static final int LAYOUT_CELLSQUADLISTPLAYER = 65;

  private static final int LAYOUT_CELLSQUADPOINTSPLAYER = 66;

  private static final int LAYOUT_CELLSTANDINGS = 67;

  private static final int LAYOUT_CELLSTANDINGSTAB = 68;

  private static final int LAYOUT_CELLSTATISTICS = 69;

  private static final int LAYOUT_CELLSTATISTICSSPINNER = 70;

  private static final int LAYOUT_CELLSUBPLAYER = 71;

  private static final int LAYOUT_CELLSUBSTITUTION = 72;

  private static final int LAYOUT_CELLTIMELINE = 73;

  private static final int LAYOUT_CELLTIMELINECARD = 74;

  private static final int LAYOUT_CELLTIMELINEGOAL = 75;

  private static final int LAYOUT_CELLTIMELINEHEADER = 76;

  private static final int LAYOUT_CELLTIMELINEMISSEDPENALTY = 77;

  private static final int LAYOUT_CELLTIMELINEPENALTIESSHOOTOUT = 78;

  private static final int LAYOUT_CELLTIMELINEPENALTIESSHOOTOUTCONTAINER = 79;

  private static final int LAYOUT_CELLTIMELINESUBSTITUTION = 80;

  private static final int LAYOUT_CELLTRIVIAANSWERCHOICE = 81;

  private static final int LAYOUT_CELLTRIVIAQUESTIONS = 82;

  private static final int LAYOUT_CELLUSERSFOLLOWINPOSTSLISTHEADER = 83;

  private static final int LAYOUT_CELLWINNERS = 84;

  private static final int LAYOUT_CELLWINNERSHEADER = 85;

  private static final int LAYOUT_COMMUNITYHEADERLAYOUT = 86;

  private static final int LAYOUT_CUSTOMFIRSTPLAYERTOSCOREPAGERTAB = 87;

  private static final int LAYOUT_CUSTOMMATCHTAB = 88;

  private static final int LAYOUT_CUSTOMRATEPLAYERTAB = 89;

  private static final int LAYOUT_CUSTOMEALLMATCHESTAB = 90;

  private static final int LAYOUT_CUSTOMECREATESQUADTAB = 91;

  private static final int LAYOUT_CUSTOMERANKINGSLEAGUESLISTTAB = 92;

  private static final int LAYOUT_CUSTOMEROUNDWHITETAB = 93;

  private static final int LAYOUT_DIALOGTRIVIAQUESTIONANSWERS = 94;

  private static final int LAYOUT_FRAGMENTAWARDEDPOINTS = 95;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAILS = 96;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPOSTDETAILS = 97;

  private static final int LAYOUT_FRAGMENTFANTASYHOME = 98;

  private static final int LAYOUT_FRAGMENTFILTERSBOTTOMSHEETDIALOG = 99;

  private static final int LAYOUT_FRAGMENTFIRSTTEAMTOSCOREBOTTOMSHEET = 100;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 101;

  private static final int LAYOUT_FRAGMENTMATCH = 102;

  private static final int LAYOUT_FRAGMENTMATCHSTANDINGS = 103;

  private static final int LAYOUT_FRAGMENTMATCHSTATISTICS = 104;

  private static final int LAYOUT_FRAGMENTMATCHSUB = 105;

  private static final int LAYOUT_FRAGMENTMYPOINTS = 106;

  private static final int LAYOUT_FRAGMENTNORMALSTATS = 107;

  private static final int LAYOUT_FRAGMENTPLAYERPROFILE = 108;

  private static final int LAYOUT_FRAGMENTPOSTS = 109;

  private static final int LAYOUT_FRAGMENTPROFILEPAGER = 110;

  private static final int LAYOUT_FRAGMENTPROFILEPOINTS = 111;

  private static final int LAYOUT_FRAGMENTRANKINGS = 112;

  private static final int LAYOUT_FRAGMENTRANKINGSLEAGUESLISTFILTER = 113;

  private static final int LAYOUT_FRAGMENTRANKINGSLIST = 114;

  private static final int LAYOUT_FRAGMENTRATEGOAL = 115;

  private static final int LAYOUT_FRAGMENTRECOMMENDSUBPAGER = 116;

  private static final int LAYOUT_FRAGMENTROUNDMATCHESLIST = 117;

  private static final int LAYOUT_FRAGMENTSHAREOPINIONSPAGER = 118;

  private static final int LAYOUT_FRAGMENTSHAREPICTUREPAGER = 119;

  private static final int LAYOUT_FRAGMENTTEAMINFO = 120;

  private static final int LAYOUT_FRAGMENTTEAMSPAGER = 121;

  private static final int LAYOUT_FRAGMENTYOUROPNIONS = 122;

  private static final int LAYOUT_ITEMCOMMUNITYCHATLAYOUT = 123;

  private static final int LAYOUT_ITEMCOMMUNITYNEWSCARDLAYOUT = 124;

  private static final int LAYOUT_ITEMCOMMUNITYPOSTLAYOUT = 125;

  private static final int LAYOUT_ITEMCOMMUNITYTRANSFERCARDLAYOUT = 126;

  private static final int LAYOUT_ITEMCOMPETITIONLAYOUT = 127;

  private static final int LAYOUT_ITEMCOMPETITIONSTATLAYOUT = 128;

  private static final int LAYOUT_ITEMGROUPEDMATCHESLAYOUT = 129;

  private static final int LAYOUT_ITEMTEAMPLAYERLAYOUT = 130;

  private static final int LAYOUT_LANGUAGESLISTITEM = 131;

  private static final int LAYOUT_LAYOUTGAMERULEGAMERULESANDPRIZESFANTASY = 132;

  private static final int LAYOUT_LAYOUTGUESTUSER = 133;

  private static final int LAYOUT_LAYOUTHEADERSTANDING = 134;

  private static final int LAYOUT_LAYOUTRANKINGSLEAGUESLISTFILTERBUTTONS = 135;

  private static final int LAYOUT_MATCHDETAIL = 136;

  private static final int LAYOUT_SHAREOPINIONTAB = 137;

  private static final int LAYOUT_SHAREPICTURETAB = 138;

  private static final int LAYOUT_TEAMHEADERLAYOUT = 139;

  /**
   * Carries the highest value, 140, although its name sorts among the cell_ layouts. Order of
   * declaration does not matter; the value only has to be unique and positive, and be used by one
   * put and one case.
   */
  private static final int LAYOUT_CELLFIRSTPLAYERTOSCORETEAM = 140;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above. A miss returns 0, so
   * "not one of this module's layouts" needs no separate containment check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // R.layout id is paired with its constant; for example, R.layout.cell_club is paired with 8. A
    // duplicated key would silently replace the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_profile, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_about_us, LAYOUT_CELLABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_all_matches_league_name, LAYOUT_CELLALLMATCHESLEAGUENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_awarded_point, LAYOUT_CELLAWARDEDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_backup_player, LAYOUT_CELLBACKUPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_brand_details_country, LAYOUT_CELLBRANDDETAILSCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_club, LAYOUT_CELLCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_country, LAYOUT_CELLCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_event, LAYOUT_CELLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_event_your_opnion, LAYOUT_CELLEVENTYOUROPNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fantasy_player_info, LAYOUT_CELLFANTASYPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fantasy_top_player, LAYOUT_CELLFANTASYTOPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fantazy_squad_row, LAYOUT_CELLFANTAZYSQUADROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fav_news_related_teams, LAYOUT_CELLFAVNEWSRELATEDTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_league_team_tag, LAYOUT_CELLFAVORITELEAGUETEAMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_team, LAYOUT_CELLFAVORITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_follow, LAYOUT_CELLFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gameweek_match_details, LAYOUT_CELLGAMEWEEKMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gameweek_player_profile, LAYOUT_CELLGAMEWEEKPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gameweek_players_points, LAYOUT_CELLGAMEWEEKPLAYERSPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gameweek_points_details, LAYOUT_CELLGAMEWEEKPOINTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_goal_statistics, LAYOUT_CELLGOALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_group_stage_header, LAYOUT_CELLGROUPSTAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_inline_adaptive_banner_container, LAYOUT_CELLINLINEADAPTIVEBANNERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_intro, LAYOUT_CELLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_league, LAYOUT_CELLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_league_statistics_filter, LAYOUT_CELLLEAGUESTATISTICSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_linup_row, LAYOUT_CELLLINUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_market_place_brand, LAYOUT_CELLMARKETPLACEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_all_matches, LAYOUT_CELLMATCHALLMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_card_gradient, LAYOUT_CELLMATCHCARDGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_card_home, LAYOUT_CELLMATCHCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_event, LAYOUT_CELLMATCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_my_squad_points, LAYOUT_CELLMYSQUADPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_native_ad_item, LAYOUT_CELLNATIVEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_news_header, LAYOUT_CELLNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_opinion, LAYOUT_CELLOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_play_predict_match, LAYOUT_CELLPLAYPREDICTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_player_selection_team, LAYOUT_CELLPLAYERSELECTIONTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_player_statistics, LAYOUT_CELLPLAYERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_player_statistics_matches, LAYOUT_CELLPLAYERSTATISTICSMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_post, LAYOUT_CELLPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_posts_filters, LAYOUT_CELLPOSTSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_activity, LAYOUT_CELLPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_activity_header, LAYOUT_CELLPROFILEACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_history, LAYOUT_CELLPROFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_points, LAYOUT_CELLPROFILEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_team, LAYOUT_CELLPROFILETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_qualification_stage, LAYOUT_CELLQUALIFICATIONSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ranking, LAYOUT_CELLRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rankings_list, LAYOUT_CELLRANKINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_player, LAYOUT_CELLRATEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_player_goal, LAYOUT_CELLRATEPLAYERGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_round_match_reward, LAYOUT_CELLROUNDMATCHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_round_matches_details, LAYOUT_CELLROUNDMATCHESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_users, LAYOUT_CELLSEARCHUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_season_month_week_spinner, LAYOUT_CELLSEASONMONTHWEEKSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_select_formation, LAYOUT_CELLSELECTFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_select_players, LAYOUT_CELLSELECTPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_picture_all_pictures, LAYOUT_CELLSHAREPICTUREALLPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sort_by, LAYOUT_CELLSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_squad_list, LAYOUT_CELLSQUADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_squad_list_player, LAYOUT_CELLSQUADLISTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_squad_points_player, LAYOUT_CELLSQUADPOINTSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_standings, LAYOUT_CELLSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_standings_tab, LAYOUT_CELLSTANDINGSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_statistics, LAYOUT_CELLSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_statistics_spinner, LAYOUT_CELLSTATISTICSSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sub_player, LAYOUT_CELLSUBPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_substitution, LAYOUT_CELLSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline, LAYOUT_CELLTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_card, LAYOUT_CELLTIMELINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_goal, LAYOUT_CELLTIMELINEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_header, LAYOUT_CELLTIMELINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_missed_penalty, LAYOUT_CELLTIMELINEMISSEDPENALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_penalties_shootout, LAYOUT_CELLTIMELINEPENALTIESSHOOTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_penalties_shootout_container, LAYOUT_CELLTIMELINEPENALTIESSHOOTOUTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_substitution, LAYOUT_CELLTIMELINESUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trivia_answer_choice, LAYOUT_CELLTRIVIAANSWERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trivia_questions, LAYOUT_CELLTRIVIAQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_users_follow_in_posts_list_header, LAYOUT_CELLUSERSFOLLOWINPOSTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_winners, LAYOUT_CELLWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_winners_header, LAYOUT_CELLWINNERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_header_layout, LAYOUT_COMMUNITYHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_first_player_to_score_pager_tab, LAYOUT_CUSTOMFIRSTPLAYERTOSCOREPAGERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_match_tab, LAYOUT_CUSTOMMATCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_rate_player_tab, LAYOUT_CUSTOMRATEPLAYERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custome_all_matches_tab, LAYOUT_CUSTOMEALLMATCHESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custome_create_squad_tab, LAYOUT_CUSTOMECREATESQUADTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custome_rankings_leagues_list_tab, LAYOUT_CUSTOMERANKINGSLEAGUESLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custome_round_white_tab, LAYOUT_CUSTOMEROUNDWHITETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trivia_question_answers, LAYOUT_DIALOGTRIVIAQUESTIONANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_awarded_points, LAYOUT_FRAGMENTAWARDEDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_details, LAYOUT_FRAGMENTCOMMUNITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_post_details, LAYOUT_FRAGMENTCOMMUNITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fantasy_home, LAYOUT_FRAGMENTFANTASYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters_bottom_sheet_dialog, LAYOUT_FRAGMENTFILTERSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_team_to_score_bottom_sheet, LAYOUT_FRAGMENTFIRSTTEAMTOSCOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_standings, LAYOUT_FRAGMENTMATCHSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_statistics, LAYOUT_FRAGMENTMATCHSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_sub, LAYOUT_FRAGMENTMATCHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_points, LAYOUT_FRAGMENTMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_stats, LAYOUT_FRAGMENTNORMALSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_profile, LAYOUT_FRAGMENTPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts, LAYOUT_FRAGMENTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pager, LAYOUT_FRAGMENTPROFILEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_points, LAYOUT_FRAGMENTPROFILEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankings, LAYOUT_FRAGMENTRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankings_leagues_list_filter, LAYOUT_FRAGMENTRANKINGSLEAGUESLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankings_list, LAYOUT_FRAGMENTRANKINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_goal, LAYOUT_FRAGMENTRATEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_sub_pager, LAYOUT_FRAGMENTRECOMMENDSUBPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_matches_list, LAYOUT_FRAGMENTROUNDMATCHESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_opinions_pager, LAYOUT_FRAGMENTSHAREOPINIONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_picture_pager, LAYOUT_FRAGMENTSHAREPICTUREPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_info, LAYOUT_FRAGMENTTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams_pager, LAYOUT_FRAGMENTTEAMSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_opnions, LAYOUT_FRAGMENTYOUROPNIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_layout, LAYOUT_ITEMCOMMUNITYCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_news_card_layout, LAYOUT_ITEMCOMMUNITYNEWSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_post_layout, LAYOUT_ITEMCOMMUNITYPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_transfer_card_layout, LAYOUT_ITEMCOMMUNITYTRANSFERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competition_layout, LAYOUT_ITEMCOMPETITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competition_stat_layout, LAYOUT_ITEMCOMPETITIONSTATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_matches_layout, LAYOUT_ITEMGROUPEDMATCHESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_player_layout, LAYOUT_ITEMTEAMPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languages_list_item, LAYOUT_LANGUAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_rule_game_rules_and_prizes_fantasy, LAYOUT_LAYOUTGAMERULEGAMERULESANDPRIZESFANTASY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_user, LAYOUT_LAYOUTGUESTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_standing, LAYOUT_LAYOUTHEADERSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rankings_leagues_list_filter_buttons, LAYOUT_LAYOUTRANKINGSLEAGUESLISTFILTERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_detail, LAYOUT_MATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_opinion_tab, LAYOUT_SHAREOPINIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_picture_tab, LAYOUT_SHAREPICTURETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_header_layout, LAYOUT_TEAMHEADERLAYOUT);
    // A layout put here without a matching case still gets a positive id and passes the null-tag
    // check. It then matches no case and ends at the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_first_player_to_score_team, LAYOUT_CELLFIRSTPLAYERTOSCORETEAM);
  }

  /**
   * Builds the binding for one root view. Worked path: layoutId R.layout.cell_club gives 8, the
   * view's tag must equal "layout/cell_club_0", and a CellClubBindingImpl is returned. An unknown
   * layoutId returns null without reading the view. A known layout with a null tag throws
   * RuntimeException, and one with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids missing from the table come back as 0, which the positive test below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means this mapper owns the layout. A value of 0 skips the whole switch
    // and returns null to the caller.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of foreign layouts never need one.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error, not as a null result. The caller
      // therefore cannot mistake a tagless view for a layout this mapper does not handle.
      if(tag == null) {
        // The message is the same for every layout and does not say which layoutId was requested.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag of some other type simply fails the
      // match and reaches the throw. Every case block either returns or throws, so no case falls
      // through into the next one.
      switch(localizedLayoutId) {
        // Internal id 1, from R.layout.activity_splash. getLayoutId on the tag tested below
        // returns that same resource id, which leads straight back here.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually received. For
          // example, a view tagged "layout/cell_club_0" passed with R.layout.activity_splash
          // reports that cell_club tag.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.bottom_sheet_dialog_fragment_profile, which maps
        // to 2. Any other non-null tag throws rather than yielding null.
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTPROFILE: {
          if ("layout/bottom_sheet_dialog_fragment_profile_0".equals(tag)) {
            return new BottomSheetDialogFragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_profile is invalid. Received: " + tag);
        }
        // Id 3, R.layout.cell_about_us. The literal below must equal the InnerLayoutIdLookup key
        // for this layout, or getDataBinder and getLayoutId disagree.
        case  LAYOUT_CELLABOUTUS: {
          if ("layout/cell_about_us_0".equals(tag)) {
            return new CellAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_about_us is invalid. Received: " + tag);
        }
        // Value 4 selects R.layout.cell_all_matches_league_name. The new binding receives the
        // caller's component and the same root view whose tag was just checked.
        case  LAYOUT_CELLALLMATCHESLEAGUENAME: {
          if ("layout/cell_all_matches_league_name_0".equals(tag)) {
            return new CellAllMatchesLeagueNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_all_matches_league_name is invalid. Received: " + tag);
        }
        // Internal id 5, from R.layout.cell_awarded_point. getLayoutId on the tag tested below
        // gives that resource id back, closing the round trip.
        case  LAYOUT_CELLAWARDEDPOINT: {
          if ("layout/cell_awarded_point_0".equals(tag)) {
            return new CellAwardedPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_awarded_point is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_backup_player, mapped to 6. A view tagged for any other
        // layout makes this case throw.
        case  LAYOUT_CELLBACKUPPLAYER: {
          if ("layout/cell_backup_player_0".equals(tag)) {
            return new CellBackupPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_backup_player is invalid. Received: " + tag);
        }
        // Id 7, R.layout.cell_brand_details_country. The tag literal and the InnerLayoutIdLookup
        // key must stay identical strings.
        case  LAYOUT_CELLBRANDDETAILSCOUNTRY: {
          if ("layout/cell_brand_details_country_0".equals(tag)) {
            return new CellBrandDetailsCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_brand_details_country is invalid. Received: " + tag);
        }
        // Value 8 selects R.layout.cell_club. This is the worked example traced in the method
        // comment above.
        case  LAYOUT_CELLCLUB: {
          if ("layout/cell_club_0".equals(tag)) {
            return new CellClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_club is invalid. Received: " + tag);
        }
        // Internal id 9, from R.layout.cell_comment. A matching tag builds CellCommentBindingImpl
        // from the component and view as given.
        case  LAYOUT_CELLCOMMENT: {
          if ("layout/cell_comment_0".equals(tag)) {
            return new CellCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_country, which maps to 10. Any other tag
        // throws IllegalArgumentException naming cell_country.
        case  LAYOUT_CELLCOUNTRY: {
          if ("layout/cell_country_0".equals(tag)) {
            return new CellCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_country is invalid. Received: " + tag);
        }
        // Id 11, R.layout.cell_event. getLayoutId("layout/cell_event_0") returns
        // R.layout.cell_event, which routes back to this case.
        case  LAYOUT_CELLEVENT: {
          if ("layout/cell_event_0".equals(tag)) {
            return new CellEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_event is invalid. Received: " + tag);
        }
        // Value 12 selects R.layout.cell_event_your_opnion. Its tag literal keeps the same
        // spelling as the layout name.
        case  LAYOUT_CELLEVENTYOUROPNION: {
          if ("layout/cell_event_your_opnion_0".equals(tag)) {
            return new CellEventYourOpnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_event_your_opnion is invalid. Received: " + tag);
        }
        // Internal id 13, from R.layout.cell_fantasy_player_info. The tag literal must match the
        // InnerLayoutIdLookup key exactly.
        case  LAYOUT_CELLFANTASYPLAYERINFO: {
          if ("layout/cell_fantasy_player_info_0".equals(tag)) {
            return new CellFantasyPlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_fantasy_player_info is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_fantasy_top_player, mapped to 14. A mismatched non-null
        // tag throws instead of returning null.
        case  LAYOUT_CELLFANTASYTOPPLAYER: {
          if ("layout/cell_fantasy_top_player_0".equals(tag)) {
            return new CellFantasyTopPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_fantasy_top_player is invalid. Received: " + tag);
        }
        // Id 15, R.layout.cell_fantazy_squad_row. The spelling here must match the R.layout field
        // and the tag entry.
        case  LAYOUT_CELLFANTAZYSQUADROW: {
          if ("layout/cell_fantazy_squad_row_0".equals(tag)) {
            return new CellFantazySquadRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_fantazy_squad_row is invalid. Received: " + tag);
        }
        // Value 16 selects R.layout.cell_fav_news_related_teams. The binding is built from the
        // caller's component and the checked root view.
        case  LAYOUT_CELLFAVNEWSRELATEDTEAMS: {
          if ("layout/cell_fav_news_related_teams_0".equals(tag)) {
            return new CellFavNewsRelatedTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_fav_news_related_teams is invalid. Received: " + tag);
        }
        // Internal id 17, from R.layout.cell_favorite_league_team_tag. getLayoutId on the tag
        // below returns the same resource id.
        case  LAYOUT_CELLFAVORITELEAGUETEAMTAG: {
          if ("layout/cell_favorite_league_team_tag_0".equals(tag)) {
            return new CellFavoriteLeagueTeamTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_favorite_league_team_tag is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_favorite_team, which maps to 18. Any other
        // non-null tag throws.
        case  LAYOUT_CELLFAVORITETEAM: {
          if ("layout/cell_favorite_team_0".equals(tag)) {
            return new CellFavoriteTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_favorite_team is invalid. Received: " + tag);
        }
        // Id 19, R.layout.cell_follow. Keep the tag literal and its InnerLayoutIdLookup key in
        // step.
        case  LAYOUT_CELLFOLLOW: {
          if ("layout/cell_follow_0".equals(tag)) {
            return new CellFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_follow is invalid. Received: " + tag);
        }
        // Value 20 selects R.layout.cell_gameweek_match_details. A matching tag yields
        // CellGameweekMatchDetailsBindingImpl.
        case  LAYOUT_CELLGAMEWEEKMATCHDETAILS: {
          if ("layout/cell_gameweek_match_details_0".equals(tag)) {
            return new CellGameweekMatchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_gameweek_match_details is invalid. Received: " + tag);
        }
        // Internal id 21, from R.layout.cell_gameweek_player_profile. The round trip through
        // getLayoutId lands back on this case.
        case  LAYOUT_CELLGAMEWEEKPLAYERPROFILE: {
          if ("layout/cell_gameweek_player_profile_0".equals(tag)) {
            return new CellGameweekPlayerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_gameweek_player_profile is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_gameweek_players_points, mapped to 22. Note players in
        // the plural, unlike the neighbouring points_details layout at 23.
        case  LAYOUT_CELLGAMEWEEKPLAYERSPOINTS: {
          if ("layout/cell_gameweek_players_points_0".equals(tag)) {
            return new CellGameweekPlayersPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_gameweek_players_points is invalid. Received: " + tag);
        }
        // Id 23, R.layout.cell_gameweek_points_details. A tag for the id 22 layout would fail here
        // and throw.
        case  LAYOUT_CELLGAMEWEEKPOINTSDETAILS: {
          if ("layout/cell_gameweek_points_details_0".equals(tag)) {
            return new CellGameweekPointsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_gameweek_points_details is invalid. Received: " + tag);
        }
        // Value 24 selects R.layout.cell_goal_statistics. The new binding gets the caller's
        // component and the checked view.
        case  LAYOUT_CELLGOALSTATISTICS: {
          if ("layout/cell_goal_statistics_0".equals(tag)) {
            return new CellGoalStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_goal_statistics is invalid. Received: " + tag);
        }
        // Internal id 25, from R.layout.cell_group_stage_header. The tag literal equals its
        // InnerLayoutIdLookup key.
        case  LAYOUT_CELLGROUPSTAGEHEADER: {
          if ("layout/cell_group_stage_header_0".equals(tag)) {
            return new CellGroupStageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_group_stage_header is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_inline_adaptive_banner_container, mapped to
        // 26. Any other tag throws.
        case  LAYOUT_CELLINLINEADAPTIVEBANNERCONTAINER: {
          if ("layout/cell_inline_adaptive_banner_container_0".equals(tag)) {
            return new CellInlineAdaptiveBannerContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_inline_adaptive_banner_container is invalid. Received: " + tag);
        }
        // Id 27, R.layout.cell_intro. getLayoutId on the tag below returns R.layout.cell_intro.
        case  LAYOUT_CELLINTRO: {
          if ("layout/cell_intro_0".equals(tag)) {
            return new CellIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_intro is invalid. Received: " + tag);
        }
        // Value 28 selects R.layout.cell_league. A tag for cell_league_statistics_filter, id 29,
        // does not match here.
        case  LAYOUT_CELLLEAGUE: {
          if ("layout/cell_league_0".equals(tag)) {
            return new CellLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_league is invalid. Received: " + tag);
        }
        // Internal id 29, from R.layout.cell_league_statistics_filter. It needs its own exact tag,
        // distinct from cell_league's.
        case  LAYOUT_CELLLEAGUESTATISTICSFILTER: {
          if ("layout/cell_league_statistics_filter_0".equals(tag)) {
            return new CellLeagueStatisticsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_league_statistics_filter is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_linup_row, mapped to 30. The spelling linup is shared by
        // the field, the tag and the class.
        case  LAYOUT_CELLLINUPROW: {
          if ("layout/cell_linup_row_0".equals(tag)) {
            return new CellLinupRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_linup_row is invalid. Received: " + tag);
        }
        // Id 31, R.layout.cell_market_place_brand. Tag literal and InnerLayoutIdLookup key must
        // agree.
        case  LAYOUT_CELLMARKETPLACEBRAND: {
          if ("layout/cell_market_place_brand_0".equals(tag)) {
            return new CellMarketPlaceBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_market_place_brand is invalid. Received: " + tag);
        }
        // Value 32 selects R.layout.cell_match_all_matches. A matching tag yields
        // CellMatchAllMatchesBindingImpl.
        case  LAYOUT_CELLMATCHALLMATCHES: {
          if ("layout/cell_match_all_matches_0".equals(tag)) {
            return new CellMatchAllMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_match_all_matches is invalid. Received: " + tag);
        }
        // Internal id 33, from R.layout.cell_match_card_gradient. The round trip through
        // getLayoutId returns here.
        case  LAYOUT_CELLMATCHCARDGRADIENT: {
          if ("layout/cell_match_card_gradient_0".equals(tag)) {
            return new CellMatchCardGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_match_card_gradient is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_match_card_home, mapped to 34. A
        // gradient-card tag would throw here.
        case  LAYOUT_CELLMATCHCARDHOME: {
          if ("layout/cell_match_card_home_0".equals(tag)) {
            return new CellMatchCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_match_card_home is invalid. Received: " + tag);
        }
        // Id 35, R.layout.cell_match_event. It is distinct from cell_event at 11; each checks its
        // own tag.
        case  LAYOUT_CELLMATCHEVENT: {
          if ("layout/cell_match_event_0".equals(tag)) {
            return new CellMatchEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_match_event is invalid. Received: " + tag);
        }
        // Value 36 selects R.layout.cell_my_squad_points. The binding takes the component and the
        // view unchanged.
        case  LAYOUT_CELLMYSQUADPOINTS: {
          if ("layout/cell_my_squad_points_0".equals(tag)) {
            return new CellMySquadPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_my_squad_points is invalid. Received: " + tag);
        }
        // Internal id 37, from R.layout.cell_native_ad_item. getLayoutId on its tag gives this
        // resource id back.
        case  LAYOUT_CELLNATIVEADITEM: {
          if ("layout/cell_native_ad_item_0".equals(tag)) {
            return new CellNativeAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_native_ad_item is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_news_header, mapped to 38. Any other non-null tag throws.
        case  LAYOUT_CELLNEWSHEADER: {
          if ("layout/cell_news_header_0".equals(tag)) {
            return new CellNewsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_news_header is invalid. Received: " + tag);
        }
        // Id 39, R.layout.cell_opinion. The tag literal must match the lookup key exactly.
        case  LAYOUT_CELLOPINION: {
          if ("layout/cell_opinion_0".equals(tag)) {
            return new CellOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_opinion is invalid. Received: " + tag);
        }
        // Value 40 selects R.layout.cell_play_predict_match. A matching tag yields
        // CellPlayPredictMatchBindingImpl.
        case  LAYOUT_CELLPLAYPREDICTMATCH: {
          if ("layout/cell_play_predict_match_0".equals(tag)) {
            return new CellPlayPredictMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_play_predict_match is invalid. Received: " + tag);
        }
        // Internal id 41, from R.layout.cell_player_selection_team. The round trip through
        // getLayoutId ends here.
        case  LAYOUT_CELLPLAYERSELECTIONTEAM: {
          if ("layout/cell_player_selection_team_0".equals(tag)) {
            return new CellPlayerSelectionTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_player_selection_team is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_player_statistics, mapped to 42. The
        // _matches variant at 43 has a different tag.
        case  LAYOUT_CELLPLAYERSTATISTICS: {
          if ("layout/cell_player_statistics_0".equals(tag)) {
            return new CellPlayerStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_player_statistics is invalid. Received: " + tag);
        }
        // Id 43, R.layout.cell_player_statistics_matches. A tag for the id 42 layout fails this
        // check and throws.
        case  LAYOUT_CELLPLAYERSTATISTICSMATCHES: {
          if ("layout/cell_player_statistics_matches_0".equals(tag)) {
            return new CellPlayerStatisticsMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_player_statistics_matches is invalid. Received: " + tag);
        }
        // Value 44 selects R.layout.cell_post. It is kept apart from cell_posts_filters at 45 by
        // exact tag comparison.
        case  LAYOUT_CELLPOST: {
          if ("layout/cell_post_0".equals(tag)) {
            return new CellPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_post is invalid. Received: " + tag);
        }
        // Internal id 45, from R.layout.cell_posts_filters. The tag literal equals its
        // InnerLayoutIdLookup key.
        case  LAYOUT_CELLPOSTSFILTERS: {
          if ("layout/cell_posts_filters_0".equals(tag)) {
            return new CellPostsFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_posts_filters is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_profile_activity, mapped to 46. The header variant at 47
        // needs its own tag.
        case  LAYOUT_CELLPROFILEACTIVITY: {
          if ("layout/cell_profile_activity_0".equals(tag)) {
            return new CellProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_profile_activity is invalid. Received: " + tag);
        }
        // Id 47, R.layout.cell_profile_activity_header. getLayoutId on the tag below returns this
        // resource id.
        case  LAYOUT_CELLPROFILEACTIVITYHEADER: {
          if ("layout/cell_profile_activity_header_0".equals(tag)) {
            return new CellProfileActivityHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_profile_activity_header is invalid. Received: " + tag);
        }
        // Value 48 selects R.layout.cell_profile_history. The binding is built from the caller's
        // component and the checked view.
        case  LAYOUT_CELLPROFILEHISTORY: {
          if ("layout/cell_profile_history_0".equals(tag)) {
            return new CellProfileHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_profile_history is invalid. Received: " + tag);
        }
        // Internal id 49, from R.layout.cell_profile_points. Keep this tag and its lookup key
        // identical.
        case  LAYOUT_CELLPROFILEPOINTS: {
          if ("layout/cell_profile_points_0".equals(tag)) {
            return new CellProfilePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_profile_points is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_profile_team, mapped to 50. Any other tag
        // throws.
        case  LAYOUT_CELLPROFILETEAM: {
          if ("layout/cell_profile_team_0".equals(tag)) {
            return new CellProfileTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_profile_team is invalid. Received: " + tag);
        }
        // Id 51, R.layout.cell_qualification_stage. The round trip through getLayoutId leads back
        // here.
        case  LAYOUT_CELLQUALIFICATIONSTAGE: {
          if ("layout/cell_qualification_stage_0".equals(tag)) {
            return new CellQualificationStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_qualification_stage is invalid. Received: " + tag);
        }
        // Value 52 selects R.layout.cell_ranking. A cell_rankings_list tag, id 53, does not match.
        case  LAYOUT_CELLRANKING: {
          if ("layout/cell_ranking_0".equals(tag)) {
            return new CellRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ranking is invalid. Received: " + tag);
        }
        // Internal id 53, from R.layout.cell_rankings_list. The tag literal matches its
        // InnerLayoutIdLookup key.
        case  LAYOUT_CELLRANKINGSLIST: {
          if ("layout/cell_rankings_list_0".equals(tag)) {
            return new CellRankingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_rankings_list is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_rate_player, mapped to 54. The goal variant at 55 throws
        // if its tag arrives here.
        case  LAYOUT_CELLRATEPLAYER: {
          if ("layout/cell_rate_player_0".equals(tag)) {
            return new CellRatePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_rate_player is invalid. Received: " + tag);
        }
        // Id 55, R.layout.cell_rate_player_goal. getLayoutId on its tag returns this resource id.
        case  LAYOUT_CELLRATEPLAYERGOAL: {
          if ("layout/cell_rate_player_goal_0".equals(tag)) {
            return new CellRatePlayerGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_rate_player_goal is invalid. Received: " + tag);
        }
        // Value 56 selects R.layout.cell_round_match_reward. A matching tag yields
        // CellRoundMatchRewardBindingImpl.
        case  LAYOUT_CELLROUNDMATCHREWARD: {
          if ("layout/cell_round_match_reward_0".equals(tag)) {
            return new CellRoundMatchRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_round_match_reward is invalid. Received: " + tag);
        }
        // Internal id 57, from R.layout.cell_round_matches_details. Note matches in the plural
        // here, unlike match at 56.
        case  LAYOUT_CELLROUNDMATCHESDETAILS: {
          if ("layout/cell_round_matches_details_0".equals(tag)) {
            return new CellRoundMatchesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_round_matches_details is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_search_users, mapped to 58. Any other
        // non-null tag throws.
        case  LAYOUT_CELLSEARCHUSERS: {
          if ("layout/cell_search_users_0".equals(tag)) {
            return new CellSearchUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search_users is invalid. Received: " + tag);
        }
        // Id 59, R.layout.cell_season_month_week_spinner. Tag literal and lookup key must stay
        // equal.
        case  LAYOUT_CELLSEASONMONTHWEEKSPINNER: {
          if ("layout/cell_season_month_week_spinner_0".equals(tag)) {
            return new CellSeasonMonthWeekSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_season_month_week_spinner is invalid. Received: " + tag);
        }
        // Value 60 selects R.layout.cell_select_formation. The binding gets the component and the
        // checked root view.
        case  LAYOUT_CELLSELECTFORMATION: {
          if ("layout/cell_select_formation_0".equals(tag)) {
            return new CellSelectFormationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_select_formation is invalid. Received: " + tag);
        }
        // Internal id 61, from R.layout.cell_select_players. The round trip through getLayoutId
        // ends on this case.
        case  LAYOUT_CELLSELECTPLAYERS: {
          if ("layout/cell_select_players_0".equals(tag)) {
            return new CellSelectPlayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_select_players is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_share_picture_all_pictures, mapped to 62. A mismatched
        // tag throws.
        case  LAYOUT_CELLSHAREPICTUREALLPICTURES: {
          if ("layout/cell_share_picture_all_pictures_0".equals(tag)) {
            return new CellSharePictureAllPicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_picture_all_pictures is invalid. Received: " + tag);
        }
        // Id 63, R.layout.cell_sort_by. getLayoutId("layout/cell_sort_by_0") returns
        // R.layout.cell_sort_by.
        case  LAYOUT_CELLSORTBY: {
          if ("layout/cell_sort_by_0".equals(tag)) {
            return new CellSortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sort_by is invalid. Received: " + tag);
        }
        // Value 64 selects R.layout.cell_squad_list. The _player variant at 65 has its own tag and
        // case.
        case  LAYOUT_CELLSQUADLIST: {
          if ("layout/cell_squad_list_0".equals(tag)) {
            return new CellSquadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_squad_list is invalid. Received: " + tag);
        }
        // Internal id 65, from R.layout.cell_squad_list_player. A cell_squad_list tag fails here
        // and throws.
        case  LAYOUT_CELLSQUADLISTPLAYER: {
          if ("layout/cell_squad_list_player_0".equals(tag)) {
            return new CellSquadListPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_squad_list_player is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_squad_points_player, mapped to 66. Any other
        // tag throws.
        case  LAYOUT_CELLSQUADPOINTSPLAYER: {
          if ("layout/cell_squad_points_player_0".equals(tag)) {
            return new CellSquadPointsPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_squad_points_player is invalid. Received: " + tag);
        }
        // Id 67, R.layout.cell_standings. It is distinct from cell_standings_tab at 68 by exact
        // tag comparison.
        case  LAYOUT_CELLSTANDINGS: {
          if ("layout/cell_standings_0".equals(tag)) {
            return new CellStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_standings is invalid. Received: " + tag);
        }
        // Value 68 selects R.layout.cell_standings_tab. The tag literal equals its
        // InnerLayoutIdLookup key.
        case  LAYOUT_CELLSTANDINGSTAB: {
          if ("layout/cell_standings_tab_0".equals(tag)) {
            return new CellStandingsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_standings_tab is invalid. Received: " + tag);
        }
        // Internal id 69, from R.layout.cell_statistics. The spinner variant at 70 needs a
        // different tag.
        case  LAYOUT_CELLSTATISTICS: {
          if ("layout/cell_statistics_0".equals(tag)) {
            return new CellStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_statistics is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_statistics_spinner, mapped to 70. A matching tag yields
        // CellStatisticsSpinnerBindingImpl.
        case  LAYOUT_CELLSTATISTICSSPINNER: {
          if ("layout/cell_statistics_spinner_0".equals(tag)) {
            return new CellStatisticsSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_statistics_spinner is invalid. Received: " + tag);
        }
        // Id 71, R.layout.cell_sub_player. getLayoutId on its tag gives this resource id back.
        case  LAYOUT_CELLSUBPLAYER: {
          if ("layout/cell_sub_player_0".equals(tag)) {
            return new CellSubPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_sub_player is invalid. Received: " + tag);
        }
        // Value 72 selects R.layout.cell_substitution. It is separate from
        // cell_timeline_substitution at 80.
        case  LAYOUT_CELLSUBSTITUTION: {
          if ("layout/cell_substitution_0".equals(tag)) {
            return new CellSubstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_substitution is invalid. Received: " + tag);
        }
        // Internal id 73, from R.layout.cell_timeline. The several cell_timeline_ layouts, ids 74
        // to 80, each match only their own tag.
        case  LAYOUT_CELLTIMELINE: {
          if ("layout/cell_timeline_0".equals(tag)) {
            return new CellTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_timeline_card, mapped to 74. Any other
        // non-null tag throws.
        case  LAYOUT_CELLTIMELINECARD: {
          if ("layout/cell_timeline_card_0".equals(tag)) {
            return new CellTimelineCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_card is invalid. Received: " + tag);
        }
        // Id 75, R.layout.cell_timeline_goal. Tag literal and lookup key must be identical.
        case  LAYOUT_CELLTIMELINEGOAL: {
          if ("layout/cell_timeline_goal_0".equals(tag)) {
            return new CellTimelineGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_goal is invalid. Received: " + tag);
        }
        // Value 76 selects R.layout.cell_timeline_header. The binding takes the component and the
        // checked view.
        case  LAYOUT_CELLTIMELINEHEADER: {
          if ("layout/cell_timeline_header_0".equals(tag)) {
            return new CellTimelineHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_header is invalid. Received: " + tag);
        }
        // Internal id 77, from R.layout.cell_timeline_missed_penalty. The round trip through
        // getLayoutId lands here.
        case  LAYOUT_CELLTIMELINEMISSEDPENALTY: {
          if ("layout/cell_timeline_missed_penalty_0".equals(tag)) {
            return new CellTimelineMissedPenaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_missed_penalty is invalid. Received: " + tag);
        }
        // Reached only for R.layout.cell_timeline_penalties_shootout, mapped to 78. The _container
        // tag at 79 would throw here.
        case  LAYOUT_CELLTIMELINEPENALTIESSHOOTOUT: {
          if ("layout/cell_timeline_penalties_shootout_0".equals(tag)) {
            return new CellTimelinePenaltiesShootoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_penalties_shootout is invalid. Received: " + tag);
        }
        // Id 79, R.layout.cell_timeline_penalties_shootout_container. Its tag differs from id 78's
        // only by the suffix, and equals() tells them apart.
        case  LAYOUT_CELLTIMELINEPENALTIESSHOOTOUTCONTAINER: {
          if ("layout/cell_timeline_penalties_shootout_container_0".equals(tag)) {
            return new CellTimelinePenaltiesShootoutContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_penalties_shootout_container is invalid. Received: " + tag);
        }
        // Value 80 selects R.layout.cell_timeline_substitution. A matching tag yields
        // CellTimelineSubstitutionBindingImpl.
        case  LAYOUT_CELLTIMELINESUBSTITUTION: {
          if ("layout/cell_timeline_substitution_0".equals(tag)) {
            return new CellTimelineSubstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_substitution is invalid. Received: " + tag);
        }
        // Internal id 81, from R.layout.cell_trivia_answer_choice. The tag literal matches its
        // InnerLayoutIdLookup key.
        case  LAYOUT_CELLTRIVIAANSWERCHOICE: {
          if ("layout/cell_trivia_answer_choice_0".equals(tag)) {
            return new CellTriviaAnswerChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trivia_answer_choice is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.cell_trivia_questions, mapped to 82. Any other
        // tag throws.
        case  LAYOUT_CELLTRIVIAQUESTIONS: {
          if ("layout/cell_trivia_questions_0".equals(tag)) {
            return new CellTriviaQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_trivia_questions is invalid. Received: " + tag);
        }
        // Id 83, R.layout.cell_users_follow_in_posts_list_header. getLayoutId on its tag returns
        // this resource id.
        case  LAYOUT_CELLUSERSFOLLOWINPOSTSLISTHEADER: {
          if ("layout/cell_users_follow_in_posts_list_header_0".equals(tag)) {
            return new CellUsersFollowInPostsListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_users_follow_in_posts_list_header is invalid. Received: " + tag);
        }
        // Value 84 selects R.layout.cell_winners. The header variant at 85 needs its own tag.
        case  LAYOUT_CELLWINNERS: {
          if ("layout/cell_winners_0".equals(tag)) {
            return new CellWinnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_winners is invalid. Received: " + tag);
        }
        // Internal id 85, from R.layout.cell_winners_header. A cell_winners tag fails here and
        // throws.
        case  LAYOUT_CELLWINNERSHEADER: {
          if ("layout/cell_winners_header_0".equals(tag)) {
            return new CellWinnersHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_winners_header is invalid. Received: " + tag);
        }
        // Reached only for R.layout.community_header_layout, mapped to 86. The binding gets the
        // component and the checked view.
        case  LAYOUT_COMMUNITYHEADERLAYOUT: {
          if ("layout/community_header_layout_0".equals(tag)) {
            return new CommunityHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_header_layout is invalid. Received: " + tag);
        }
        // Id 87, R.layout.custom_first_player_to_score_pager_tab. Tag literal and lookup key must
        // agree.
        case  LAYOUT_CUSTOMFIRSTPLAYERTOSCOREPAGERTAB: {
          if ("layout/custom_first_player_to_score_pager_tab_0".equals(tag)) {
            return new CustomFirstPlayerToScorePagerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_first_player_to_score_pager_tab is invalid. Received: " + tag);
        }
        // Value 88 selects R.layout.custom_match_tab. The round trip through getLayoutId returns
        // here.
        case  LAYOUT_CUSTOMMATCHTAB: {
          if ("layout/custom_match_tab_0".equals(tag)) {
            return new CustomMatchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_match_tab is invalid. Received: " + tag);
        }
        // Internal id 89, from R.layout.custom_rate_player_tab. Any non-matching tag throws
        // IllegalArgumentException.
        case  LAYOUT_CUSTOMRATEPLAYERTAB: {
          if ("layout/custom_rate_player_tab_0".equals(tag)) {
            return new CustomRatePlayerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rate_player_tab is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.custome_all_matches_tab, mapped to 90. The
        // custome_ spelling must match the field and the tag.
        case  LAYOUT_CUSTOMEALLMATCHESTAB: {
          if ("layout/custome_all_matches_tab_0".equals(tag)) {
            return new CustomeAllMatchesTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_all_matches_tab is invalid. Received: " + tag);
        }
        // Id 91, R.layout.custome_create_squad_tab. getLayoutId on its tag returns this resource
        // id.
        case  LAYOUT_CUSTOMECREATESQUADTAB: {
          if ("layout/custome_create_squad_tab_0".equals(tag)) {
            return new CustomeCreateSquadTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_create_squad_tab is invalid. Received: " + tag);
        }
        // Value 92 selects R.layout.custome_rankings_leagues_list_tab. A matching tag yields
        // CustomeRankingsLeaguesListTabBindingImpl.
        case  LAYOUT_CUSTOMERANKINGSLEAGUESLISTTAB: {
          if ("layout/custome_rankings_leagues_list_tab_0".equals(tag)) {
            return new CustomeRankingsLeaguesListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_rankings_leagues_list_tab is invalid. Received: " + tag);
        }
        // Internal id 93, from R.layout.custome_round_white_tab. The tag literal equals its
        // InnerLayoutIdLookup key.
        case  LAYOUT_CUSTOMEROUNDWHITETAB: {
          if ("layout/custome_round_white_tab_0".equals(tag)) {
            return new CustomeRoundWhiteTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_round_white_tab is invalid. Received: " + tag);
        }
        // Reached only for R.layout.dialog_trivia_question_answers, mapped to 94. Any other
        // non-null tag throws.
        case  LAYOUT_DIALOGTRIVIAQUESTIONANSWERS: {
          if ("layout/dialog_trivia_question_answers_0".equals(tag)) {
            return new DialogTriviaQuestionAnswersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trivia_question_answers is invalid. Received: " + tag);
        }
        // Id 95, R.layout.fragment_awarded_points. The binding takes the component and the checked
        // root view.
        case  LAYOUT_FRAGMENTAWARDEDPOINTS: {
          if ("layout/fragment_awarded_points_0".equals(tag)) {
            return new FragmentAwardedPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_awarded_points is invalid. Received: " + tag);
        }
        // Value 96 selects R.layout.fragment_community_details. The post-details layout at 97
        // checks a different tag.
        case  LAYOUT_FRAGMENTCOMMUNITYDETAILS: {
          if ("layout/fragment_community_details_0".equals(tag)) {
            return new FragmentCommunityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_details is invalid. Received: " + tag);
        }
        // Internal id 97, from R.layout.fragment_community_post_details. The round trip through
        // getLayoutId lands here.
        case  LAYOUT_FRAGMENTCOMMUNITYPOSTDETAILS: {
          if ("layout/fragment_community_post_details_0".equals(tag)) {
            return new FragmentCommunityPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_post_details is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.fragment_fantasy_home, mapped to 98. A mismatched
        // tag throws.
        case  LAYOUT_FRAGMENTFANTASYHOME: {
          if ("layout/fragment_fantasy_home_0".equals(tag)) {
            return new FragmentFantasyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fantasy_home is invalid. Received: " + tag);
        }
        // Id 99, R.layout.fragment_filters_bottom_sheet_dialog. Tag literal and lookup key must be
        // identical.
        case  LAYOUT_FRAGMENTFILTERSBOTTOMSHEETDIALOG: {
          if ("layout/fragment_filters_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentFiltersBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Value 100 selects R.layout.fragment_first_team_to_score_bottom_sheet. getLayoutId on its
        // tag returns this resource id.
        case  LAYOUT_FRAGMENTFIRSTTEAMTOSCOREBOTTOMSHEET: {
          if ("layout/fragment_first_team_to_score_bottom_sheet_0".equals(tag)) {
            return new FragmentFirstTeamToScoreBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_team_to_score_bottom_sheet is invalid. Received: " + tag);
        }
        // Internal id 101, from R.layout.fragment_language. A matching tag yields
        // FragmentLanguageBindingImpl.
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        // Reached only for R.layout.fragment_match, mapped to 102. Tags of the fragment_match_
        // variants, 103 to 105, throw here.
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        // Id 103, R.layout.fragment_match_standings. The tag literal matches its
        // InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTMATCHSTANDINGS: {
          if ("layout/fragment_match_standings_0".equals(tag)) {
            return new FragmentMatchStandingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_standings is invalid. Received: " + tag);
        }
        // Value 104 selects R.layout.fragment_match_statistics. The binding gets the component and
        // the checked view.
        case  LAYOUT_FRAGMENTMATCHSTATISTICS: {
          if ("layout/fragment_match_statistics_0".equals(tag)) {
            return new FragmentMatchStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_statistics is invalid. Received: " + tag);
        }
        // Internal id 105, from R.layout.fragment_match_sub. The round trip through getLayoutId
        // returns here.
        case  LAYOUT_FRAGMENTMATCHSUB: {
          if ("layout/fragment_match_sub_0".equals(tag)) {
            return new FragmentMatchSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_sub is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.fragment_my_points, mapped to 106. Any other tag
        // throws.
        case  LAYOUT_FRAGMENTMYPOINTS: {
          if ("layout/fragment_my_points_0".equals(tag)) {
            return new FragmentMyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
        }
        // Id 107, R.layout.fragment_normal_stats. getLayoutId on its tag gives this resource id
        // back.
        case  LAYOUT_FRAGMENTNORMALSTATS: {
          if ("layout/fragment_normal_stats_0".equals(tag)) {
            return new FragmentNormalStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_stats is invalid. Received: " + tag);
        }
        // Value 108 selects R.layout.fragment_player_profile. Tag literal and lookup key must stay
        // equal.
        case  LAYOUT_FRAGMENTPLAYERPROFILE: {
          if ("layout/fragment_player_profile_0".equals(tag)) {
            return new FragmentPlayerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_profile is invalid. Received: " + tag);
        }
        // Internal id 109, from R.layout.fragment_posts. A matching tag yields
        // FragmentPostsBindingImpl.
        case  LAYOUT_FRAGMENTPOSTS: {
          if ("layout/fragment_posts_0".equals(tag)) {
            return new FragmentPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
        }
        // Reached only for R.layout.fragment_profile_pager, mapped to 110. The profile_points
        // layout at 111 has a different tag.
        case  LAYOUT_FRAGMENTPROFILEPAGER: {
          if ("layout/fragment_profile_pager_0".equals(tag)) {
            return new FragmentProfilePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_pager is invalid. Received: " + tag);
        }
        // Id 111, R.layout.fragment_profile_points. The round trip through getLayoutId lands on
        // this case.
        case  LAYOUT_FRAGMENTPROFILEPOINTS: {
          if ("layout/fragment_profile_points_0".equals(tag)) {
            return new FragmentProfilePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_points is invalid. Received: " + tag);
        }
        // Value 112 selects R.layout.fragment_rankings. Tags of the rankings variants at 113 and
        // 114 throw here.
        case  LAYOUT_FRAGMENTRANKINGS: {
          if ("layout/fragment_rankings_0".equals(tag)) {
            return new FragmentRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rankings is invalid. Received: " + tag);
        }
        // Internal id 113, from R.layout.fragment_rankings_leagues_list_filter. The tag literal
        // equals its lookup key.
        case  LAYOUT_FRAGMENTRANKINGSLEAGUESLISTFILTER: {
          if ("layout/fragment_rankings_leagues_list_filter_0".equals(tag)) {
            return new FragmentRankingsLeaguesListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rankings_leagues_list_filter is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.fragment_rankings_list, mapped to 114. Any other
        // non-null tag throws.
        case  LAYOUT_FRAGMENTRANKINGSLIST: {
          if ("layout/fragment_rankings_list_0".equals(tag)) {
            return new FragmentRankingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rankings_list is invalid. Received: " + tag);
        }
        // Id 115, R.layout.fragment_rate_goal. The binding takes the component and the checked
        // root view.
        case  LAYOUT_FRAGMENTRATEGOAL: {
          if ("layout/fragment_rate_goal_0".equals(tag)) {
            return new FragmentRateGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_goal is invalid. Received: " + tag);
        }
        // Value 116 selects R.layout.fragment_recommend_sub_pager. getLayoutId on its tag returns
        // this resource id.
        case  LAYOUT_FRAGMENTRECOMMENDSUBPAGER: {
          if ("layout/fragment_recommend_sub_pager_0".equals(tag)) {
            return new FragmentRecommendSubPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_sub_pager is invalid. Received: " + tag);
        }
        // Internal id 117, from R.layout.fragment_round_matches_list. Tag literal and lookup key
        // must agree.
        case  LAYOUT_FRAGMENTROUNDMATCHESLIST: {
          if ("layout/fragment_round_matches_list_0".equals(tag)) {
            return new FragmentRoundMatchesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_round_matches_list is invalid. Received: " + tag);
        }
        // Reached only for R.layout.fragment_share_opinions_pager, mapped to 118. The picture
        // pager's tag at 119 throws here.
        case  LAYOUT_FRAGMENTSHAREOPINIONSPAGER: {
          if ("layout/fragment_share_opinions_pager_0".equals(tag)) {
            return new FragmentShareOpinionsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_opinions_pager is invalid. Received: " + tag);
        }
        // Id 119, R.layout.fragment_share_picture_pager. A matching tag yields
        // FragmentSharePicturePagerBindingImpl.
        case  LAYOUT_FRAGMENTSHAREPICTUREPAGER: {
          if ("layout/fragment_share_picture_pager_0".equals(tag)) {
            return new FragmentSharePicturePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_picture_pager is invalid. Received: " + tag);
        }
        // Value 120 selects R.layout.fragment_team_info. The round trip through getLayoutId
        // returns here.
        case  LAYOUT_FRAGMENTTEAMINFO: {
          if ("layout/fragment_team_info_0".equals(tag)) {
            return new FragmentTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_info is invalid. Received: " + tag);
        }
        // Internal id 121, from R.layout.fragment_teams_pager. Any mismatched tag throws
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTTEAMSPAGER: {
          if ("layout/fragment_teams_pager_0".equals(tag)) {
            return new FragmentTeamsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teams_pager is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.fragment_your_opnions, mapped to 122. The opnions
        // spelling is shared by the field, the tag and the class.
        case  LAYOUT_FRAGMENTYOUROPNIONS: {
          if ("layout/fragment_your_opnions_0".equals(tag)) {
            return new FragmentYourOpnionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_opnions is invalid. Received: " + tag);
        }
        // Id 123, R.layout.item_community_chat_layout. The tag literal matches its
        // InnerLayoutIdLookup key.
        case  LAYOUT_ITEMCOMMUNITYCHATLAYOUT: {
          if ("layout/item_community_chat_layout_0".equals(tag)) {
            return new ItemCommunityChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_layout is invalid. Received: " + tag);
        }
        // Value 124 selects R.layout.item_community_news_card_layout. The binding gets the
        // component and the checked view.
        case  LAYOUT_ITEMCOMMUNITYNEWSCARDLAYOUT: {
          if ("layout/item_community_news_card_layout_0".equals(tag)) {
            return new ItemCommunityNewsCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_news_card_layout is invalid. Received: " + tag);
        }
        // Internal id 125, from R.layout.item_community_post_layout. getLayoutId on its tag gives
        // this resource id back.
        case  LAYOUT_ITEMCOMMUNITYPOSTLAYOUT: {
          if ("layout/item_community_post_layout_0".equals(tag)) {
            return new ItemCommunityPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_post_layout is invalid. Received: " + tag);
        }
        // Reached only for R.layout.item_community_transfer_card_layout, mapped to 126. Any other
        // non-null tag throws.
        case  LAYOUT_ITEMCOMMUNITYTRANSFERCARDLAYOUT: {
          if ("layout/item_community_transfer_card_layout_0".equals(tag)) {
            return new ItemCommunityTransferCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_transfer_card_layout is invalid. Received: " + tag);
        }
        // Id 127, R.layout.item_competition_layout. The stat variant at 128 must not share its
        // tag.
        case  LAYOUT_ITEMCOMPETITIONLAYOUT: {
          if ("layout/item_competition_layout_0".equals(tag)) {
            return new ItemCompetitionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competition_layout is invalid. Received: " + tag);
        }
        // Value 128 selects R.layout.item_competition_stat_layout. A matching tag yields
        // ItemCompetitionStatLayoutBindingImpl.
        case  LAYOUT_ITEMCOMPETITIONSTATLAYOUT: {
          if ("layout/item_competition_stat_layout_0".equals(tag)) {
            return new ItemCompetitionStatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competition_stat_layout is invalid. Received: " + tag);
        }
        // Internal id 129, from R.layout.item_grouped_matches_layout. Tag literal and lookup key
        // must be identical.
        case  LAYOUT_ITEMGROUPEDMATCHESLAYOUT: {
          if ("layout/item_grouped_matches_layout_0".equals(tag)) {
            return new ItemGroupedMatchesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grouped_matches_layout is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.item_team_player_layout, mapped to 130. A
        // mismatched tag throws.
        case  LAYOUT_ITEMTEAMPLAYERLAYOUT: {
          if ("layout/item_team_player_layout_0".equals(tag)) {
            return new ItemTeamPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_player_layout is invalid. Received: " + tag);
        }
        // Id 131, R.layout.languages_list_item. The round trip through getLayoutId lands here.
        case  LAYOUT_LANGUAGESLISTITEM: {
          if ("layout/languages_list_item_0".equals(tag)) {
            return new LanguagesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_list_item is invalid. Received: " + tag);
        }
        // Value 132 selects R.layout.layout_game_rule_game_rules_and_prizes_fantasy. Its long tag
        // must be copied exactly into the lookup table.
        case  LAYOUT_LAYOUTGAMERULEGAMERULESANDPRIZESFANTASY: {
          if ("layout/layout_game_rule_game_rules_and_prizes_fantasy_0".equals(tag)) {
            return new LayoutGameRuleGameRulesAndPrizesFantasyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_rule_game_rules_and_prizes_fantasy is invalid. Received: " + tag);
        }
        // Internal id 133, from R.layout.layout_guest_user. The binding takes the component and
        // the checked view.
        case  LAYOUT_LAYOUTGUESTUSER: {
          if ("layout/layout_guest_user_0".equals(tag)) {
            return new LayoutGuestUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guest_user is invalid. Received: " + tag);
        }
        // Reached only for R.layout.layout_header_standing, mapped to 134. Any other tag throws.
        case  LAYOUT_LAYOUTHEADERSTANDING: {
          if ("layout/layout_header_standing_0".equals(tag)) {
            return new LayoutHeaderStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_standing is invalid. Received: " + tag);
        }
        // Id 135, R.layout.layout_rankings_leagues_list_filter_buttons. getLayoutId on its tag
        // returns this resource id.
        case  LAYOUT_LAYOUTRANKINGSLEAGUESLISTFILTERBUTTONS: {
          if ("layout/layout_rankings_leagues_list_filter_buttons_0".equals(tag)) {
            return new LayoutRankingsLeaguesListFilterButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rankings_leagues_list_filter_buttons is invalid. Received: " + tag);
        }
        // Value 136 selects R.layout.match_detail. A matching tag yields MatchDetailBindingImpl.
        case  LAYOUT_MATCHDETAIL: {
          if ("layout/match_detail_0".equals(tag)) {
            return new MatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_detail is invalid. Received: " + tag);
        }
        // Internal id 137, from R.layout.share_opinion_tab. The tag literal equals its
        // InnerLayoutIdLookup key.
        case  LAYOUT_SHAREOPINIONTAB: {
          if ("layout/share_opinion_tab_0".equals(tag)) {
            return new ShareOpinionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_opinion_tab is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.share_picture_tab, mapped to 138. The opinion
        // tab's tag at 137 throws here.
        case  LAYOUT_SHAREPICTURETAB: {
          if ("layout/share_picture_tab_0".equals(tag)) {
            return new SharePictureTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_picture_tab is invalid. Received: " + tag);
        }
        // Id 139, R.layout.team_header_layout. The round trip through getLayoutId returns here.
        case  LAYOUT_TEAMHEADERLAYOUT: {
          if ("layout/team_header_layout_0".equals(tag)) {
            return new TeamHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_header_layout is invalid. Received: " + tag);
        }
        // Value 140, the highest internal id, selects R.layout.cell_first_player_to_score_team.
        // Its case comes last, matching the order of the constants.
        case  LAYOUT_CELLFIRSTPLAYERTOSCORETEAM: {
          if ("layout/cell_first_player_to_score_team_0".equals(tag)) {
            return new CellFirstPlayerToScoreTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_first_player_to_score_team is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when a positive internal id has no case in the
    // switch.
    return null;
  }

  /**
   * Variant for layouts given as several root views. It returns null for a null or empty array
   * before any lookup and reads the tag only from the first view. Its switch has no labels, so a
   * known layout with a non-null first tag also ends in null. Only a known layout whose first view
   * has a null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, every internal id leaves the switch and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Given a tag such as "layout/cell_club_0" it returns
   * R.layout.cell_club. It returns 0 for null or unknown tags, the same 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find no entry here, so this early return gives the same 0
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // A miss yields a null Integer, and unboxing it would throw NullPointerException, so it is
    // mapped to 0 before the int return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name: 0 gives "_all" and 37 gives "match". Any id outside
   * 0 to 66, including a negative one, returns null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, so a caller may change it without affecting later
   * calls. Listing the androidx base-adapters mapper lets the data-binding runtime consult it
   * alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created every call; nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the JVM builds this table only when convertBrIdToString first
   * touches InnerBrLookup, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 66 are filled densely, 67 entries in all, which is the initial capacity given
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // Id 0 is "_all". The other names follow in alphabetical order with consecutive ids, from 1
      // "aboutUs" to 66 "view". This table only converts numbers to text; the numbers themselves
      // must agree with the ids the binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUs");
      sKeys.put(2, "actions");
      sKeys.put(3, "allLeaguesSwitchedOn");
      sKeys.put(4, "allQuestions");
      sKeys.put(5, "answer");
      sKeys.put(6, "available");
      sKeys.put(7, "awayEnabled");
      sKeys.put(8, "awayName");
      sKeys.put(9, "awayPlayer");
      sKeys.put(10, "awayStats");
      sKeys.put(11, "awayValue");
      sKeys.put(12, "buttonEnabled");
      sKeys.put(13, "collapseDetails");
      sKeys.put(14, "comment");
      sKeys.put(15, "community");
      sKeys.put(16, "fantasyMatch");
      sKeys.put(17, "follower");
      sKeys.put(18, "follows");
      sKeys.put(19, "goal");
      sKeys.put(20, "goalStatistics");
      sKeys.put(21, "hasPrize");
      sKeys.put(22, "header");
      sKeys.put(23, "homeEnabled");
      sKeys.put(24, "homeName");
      sKeys.put(25, "homeStats");
      sKeys.put(26, "homeSubsEmpty");
      sKeys.put(27, "homeValue");
      sKeys.put(28, "icon");
      sKeys.put(29, "introScreen");
      sKeys.put(30, "isMatchDiscussionAvailable");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "isTickMarkShown");
      sKeys.put(33, "isTop50Selected");
      sKeys.put(34, "lastPosition");
      sKeys.put(35, "league");
      sKeys.put(36, "listener");
      sKeys.put(37, "match");
      sKeys.put(38, "matchStarted");
      sKeys.put(39, "news");
      sKeys.put(40, "opinion");
      sKeys.put(41, "percentage");
      sKeys.put(42, "player");
      sKeys.put(43, "playerInfo");
      sKeys.put(44, "playerStatistics");
      sKeys.put(45, "playerStatisticsMatches");
      sKeys.put(46, "points");
      sKeys.put(47, "post");
      sKeys.put(48, "profileActivity");
      // The one-letter name "q" is stored as it stands, with id 49.
      sKeys.put(49, "q");
      sKeys.put(50, "question");
      sKeys.put(51, "record");
      sKeys.put(52, "season");
      sKeys.put(53, "squad");
      sKeys.put(54, "stageMatch");
      sKeys.put(55, "standing");
      sKeys.put(56, "state");
      sKeys.put(57, "statisticValue");
      sKeys.put(58, "tabText");
      sKeys.put(59, "team");
      sKeys.put(60, "text");
      sKeys.put(61, "title");
      sKeys.put(62, "topPlayer");
      sKeys.put(63, "transfer");
      sKeys.put(64, "userProfile");
      sKeys.put(65, "userRateGoal");
      // 66 is the highest id, so convertBrIdToString(67) returns null.
      sKeys.put(66, "view");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the inverse of the pairing that
   * getDataBinder's cases check. As a nested class, it is loaded lazily on the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact strings, so a tag differing in case or suffix misses, and getLayoutId returns
     * 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Every key here must equal the literal tested in the matching getDataBinder case; for
      // example, "layout/activity_splash_0" goes with R.layout.activity_splash. Otherwise a tag
      // found by getLayoutId would be rejected by getDataBinder with IllegalArgumentException.
      sKeys.put("layout/activity_splash_0", com.belneza.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_dialog_fragment_profile_0", com.belneza.R.layout.bottom_sheet_dialog_fragment_profile);
      sKeys.put("layout/cell_about_us_0", com.belneza.R.layout.cell_about_us);
      sKeys.put("layout/cell_all_matches_league_name_0", com.belneza.R.layout.cell_all_matches_league_name);
      sKeys.put("layout/cell_awarded_point_0", com.belneza.R.layout.cell_awarded_point);
      sKeys.put("layout/cell_backup_player_0", com.belneza.R.layout.cell_backup_player);
      sKeys.put("layout/cell_brand_details_country_0", com.belneza.R.layout.cell_brand_details_country);
      // Worked pair: "layout/cell_club_0" maps to R.layout.cell_club. INTERNAL_LAYOUT_ID_LOOKUP
      // turns that into 8, and case 8 accepts exactly this tag.
      sKeys.put("layout/cell_club_0", com.belneza.R.layout.cell_club);
      sKeys.put("layout/cell_comment_0", com.belneza.R.layout.cell_comment);
      sKeys.put("layout/cell_country_0", com.belneza.R.layout.cell_country);
      sKeys.put("layout/cell_event_0", com.belneza.R.layout.cell_event);
      sKeys.put("layout/cell_event_your_opnion_0", com.belneza.R.layout.cell_event_your_opnion);
      sKeys.put("layout/cell_fantasy_player_info_0", com.belneza.R.layout.cell_fantasy_player_info);
      sKeys.put("layout/cell_fantasy_top_player_0", com.belneza.R.layout.cell_fantasy_top_player);
      sKeys.put("layout/cell_fantazy_squad_row_0", com.belneza.R.layout.cell_fantazy_squad_row);
      sKeys.put("layout/cell_fav_news_related_teams_0", com.belneza.R.layout.cell_fav_news_related_teams);
      sKeys.put("layout/cell_favorite_league_team_tag_0", com.belneza.R.layout.cell_favorite_league_team_tag);
      sKeys.put("layout/cell_favorite_team_0", com.belneza.R.layout.cell_favorite_team);
      sKeys.put("layout/cell_follow_0", com.belneza.R.layout.cell_follow);
      sKeys.put("layout/cell_gameweek_match_details_0", com.belneza.R.layout.cell_gameweek_match_details);
      sKeys.put("layout/cell_gameweek_player_profile_0", com.belneza.R.layout.cell_gameweek_player_profile);
      sKeys.put("layout/cell_gameweek_players_points_0", com.belneza.R.layout.cell_gameweek_players_points);
      sKeys.put("layout/cell_gameweek_points_details_0", com.belneza.R.layout.cell_gameweek_points_details);
      sKeys.put("layout/cell_goal_statistics_0", com.belneza.R.layout.cell_goal_statistics);
      sKeys.put("layout/cell_group_stage_header_0", com.belneza.R.layout.cell_group_stage_header);
      sKeys.put("layout/cell_inline_adaptive_banner_container_0", com.belneza.R.layout.cell_inline_adaptive_banner_container);
      sKeys.put("layout/cell_intro_0", com.belneza.R.layout.cell_intro);
      sKeys.put("layout/cell_league_0", com.belneza.R.layout.cell_league);
      sKeys.put("layout/cell_league_statistics_filter_0", com.belneza.R.layout.cell_league_statistics_filter);
      sKeys.put("layout/cell_linup_row_0", com.belneza.R.layout.cell_linup_row);
      sKeys.put("layout/cell_market_place_brand_0", com.belneza.R.layout.cell_market_place_brand);
      sKeys.put("layout/cell_match_all_matches_0", com.belneza.R.layout.cell_match_all_matches);
      sKeys.put("layout/cell_match_card_gradient_0", com.belneza.R.layout.cell_match_card_gradient);
      sKeys.put("layout/cell_match_card_home_0", com.belneza.R.layout.cell_match_card_home);
      sKeys.put("layout/cell_match_event_0", com.belneza.R.layout.cell_match_event);
      sKeys.put("layout/cell_my_squad_points_0", com.belneza.R.layout.cell_my_squad_points);
      sKeys.put("layout/cell_native_ad_item_0", com.belneza.R.layout.cell_native_ad_item);
      sKeys.put("layout/cell_news_header_0", com.belneza.R.layout.cell_news_header);
      sKeys.put("layout/cell_opinion_0", com.belneza.R.layout.cell_opinion);
      sKeys.put("layout/cell_play_predict_match_0", com.belneza.R.layout.cell_play_predict_match);
      sKeys.put("layout/cell_player_selection_team_0", com.belneza.R.layout.cell_player_selection_team);
      sKeys.put("layout/cell_player_statistics_0", com.belneza.R.layout.cell_player_statistics);
      sKeys.put("layout/cell_player_statistics_matches_0", com.belneza.R.layout.cell_player_statistics_matches);
      sKeys.put("layout/cell_post_0", com.belneza.R.layout.cell_post);
      sKeys.put("layout/cell_posts_filters_0", com.belneza.R.layout.cell_posts_filters);
      sKeys.put("layout/cell_profile_activity_0", com.belneza.R.layout.cell_profile_activity);
      sKeys.put("layout/cell_profile_activity_header_0", com.belneza.R.layout.cell_profile_activity_header);
      sKeys.put("layout/cell_profile_history_0", com.belneza.R.layout.cell_profile_history);
      sKeys.put("layout/cell_profile_points_0", com.belneza.R.layout.cell_profile_points);
      sKeys.put("layout/cell_profile_team_0", com.belneza.R.layout.cell_profile_team);
      sKeys.put("layout/cell_qualification_stage_0", com.belneza.R.layout.cell_qualification_stage);
      sKeys.put("layout/cell_ranking_0", com.belneza.R.layout.cell_ranking);
      sKeys.put("layout/cell_rankings_list_0", com.belneza.R.layout.cell_rankings_list);
      sKeys.put("layout/cell_rate_player_0", com.belneza.R.layout.cell_rate_player);
      sKeys.put("layout/cell_rate_player_goal_0", com.belneza.R.layout.cell_rate_player_goal);
      sKeys.put("layout/cell_round_match_reward_0", com.belneza.R.layout.cell_round_match_reward);
      sKeys.put("layout/cell_round_matches_details_0", com.belneza.R.layout.cell_round_matches_details);
      sKeys.put("layout/cell_search_users_0", com.belneza.R.layout.cell_search_users);
      sKeys.put("layout/cell_season_month_week_spinner_0", com.belneza.R.layout.cell_season_month_week_spinner);
      sKeys.put("layout/cell_select_formation_0", com.belneza.R.layout.cell_select_formation);
      sKeys.put("layout/cell_select_players_0", com.belneza.R.layout.cell_select_players);
      sKeys.put("layout/cell_share_picture_all_pictures_0", com.belneza.R.layout.cell_share_picture_all_pictures);
      sKeys.put("layout/cell_sort_by_0", com.belneza.R.layout.cell_sort_by);
      sKeys.put("layout/cell_squad_list_0", com.belneza.R.layout.cell_squad_list);
      sKeys.put("layout/cell_squad_list_player_0", com.belneza.R.layout.cell_squad_list_player);
      sKeys.put("layout/cell_squad_points_player_0", com.belneza.R.layout.cell_squad_points_player);
      sKeys.put("layout/cell_standings_0", com.belneza.R.layout.cell_standings);
      sKeys.put("layout/cell_standings_tab_0", com.belneza.R.layout.cell_standings_tab);
      sKeys.put("layout/cell_statistics_0", com.belneza.R.layout.cell_statistics);
      sKeys.put("layout/cell_statistics_spinner_0", com.belneza.R.layout.cell_statistics_spinner);
      sKeys.put("layout/cell_sub_player_0", com.belneza.R.layout.cell_sub_player);
      sKeys.put("layout/cell_substitution_0", com.belneza.R.layout.cell_substitution);
      sKeys.put("layout/cell_timeline_0", com.belneza.R.layout.cell_timeline);
      sKeys.put("layout/cell_timeline_card_0", com.belneza.R.layout.cell_timeline_card);
      sKeys.put("layout/cell_timeline_goal_0", com.belneza.R.layout.cell_timeline_goal);
      sKeys.put("layout/cell_timeline_header_0", com.belneza.R.layout.cell_timeline_header);
      sKeys.put("layout/cell_timeline_missed_penalty_0", com.belneza.R.layout.cell_timeline_missed_penalty);
      sKeys.put("layout/cell_timeline_penalties_shootout_0", com.belneza.R.layout.cell_timeline_penalties_shootout);
      // This key and the one above differ only by the _container part, and HashMap keeps them as
      // separate entries.
      sKeys.put("layout/cell_timeline_penalties_shootout_container_0", com.belneza.R.layout.cell_timeline_penalties_shootout_container);
      sKeys.put("layout/cell_timeline_substitution_0", com.belneza.R.layout.cell_timeline_substitution);
      sKeys.put("layout/cell_trivia_answer_choice_0", com.belneza.R.layout.cell_trivia_answer_choice);
      sKeys.put("layout/cell_trivia_questions_0", com.belneza.R.layout.cell_trivia_questions);
      sKeys.put("layout/cell_users_follow_in_posts_list_header_0", com.belneza.R.layout.cell_users_follow_in_posts_list_header);
      sKeys.put("layout/cell_winners_0", com.belneza.R.layout.cell_winners);
      sKeys.put("layout/cell_winners_header_0", com.belneza.R.layout.cell_winners_header);
      sKeys.put("layout/community_header_layout_0", com.belneza.R.layout.community_header_layout);
      sKeys.put("layout/custom_first_player_to_score_pager_tab_0", com.belneza.R.layout.custom_first_player_to_score_pager_tab);
      sKeys.put("layout/custom_match_tab_0", com.belneza.R.layout.custom_match_tab);
      sKeys.put("layout/custom_rate_player_tab_0", com.belneza.R.layout.custom_rate_player_tab);
      sKeys.put("layout/custome_all_matches_tab_0", com.belneza.R.layout.custome_all_matches_tab);
      sKeys.put("layout/custome_create_squad_tab_0", com.belneza.R.layout.custome_create_squad_tab);
      sKeys.put("layout/custome_rankings_leagues_list_tab_0", com.belneza.R.layout.custome_rankings_leagues_list_tab);
      sKeys.put("layout/custome_round_white_tab_0", com.belneza.R.layout.custome_round_white_tab);
      sKeys.put("layout/dialog_trivia_question_answers_0", com.belneza.R.layout.dialog_trivia_question_answers);
      sKeys.put("layout/fragment_awarded_points_0", com.belneza.R.layout.fragment_awarded_points);
      sKeys.put("layout/fragment_community_details_0", com.belneza.R.layout.fragment_community_details);
      sKeys.put("layout/fragment_community_post_details_0", com.belneza.R.layout.fragment_community_post_details);
      sKeys.put("layout/fragment_fantasy_home_0", com.belneza.R.layout.fragment_fantasy_home);
      sKeys.put("layout/fragment_filters_bottom_sheet_dialog_0", com.belneza.R.layout.fragment_filters_bottom_sheet_dialog);
      sKeys.put("layout/fragment_first_team_to_score_bottom_sheet_0", com.belneza.R.layout.fragment_first_team_to_score_bottom_sheet);
      sKeys.put("layout/fragment_language_0", com.belneza.R.layout.fragment_language);
      sKeys.put("layout/fragment_match_0", com.belneza.R.layout.fragment_match);
      sKeys.put("layout/fragment_match_standings_0", com.belneza.R.layout.fragment_match_standings);
      sKeys.put("layout/fragment_match_statistics_0", com.belneza.R.layout.fragment_match_statistics);
      sKeys.put("layout/fragment_match_sub_0", com.belneza.R.layout.fragment_match_sub);
      sKeys.put("layout/fragment_my_points_0", com.belneza.R.layout.fragment_my_points);
      sKeys.put("layout/fragment_normal_stats_0", com.belneza.R.layout.fragment_normal_stats);
      sKeys.put("layout/fragment_player_profile_0", com.belneza.R.layout.fragment_player_profile);
      sKeys.put("layout/fragment_posts_0", com.belneza.R.layout.fragment_posts);
      sKeys.put("layout/fragment_profile_pager_0", com.belneza.R.layout.fragment_profile_pager);
      sKeys.put("layout/fragment_profile_points_0", com.belneza.R.layout.fragment_profile_points);
      sKeys.put("layout/fragment_rankings_0", com.belneza.R.layout.fragment_rankings);
      sKeys.put("layout/fragment_rankings_leagues_list_filter_0", com.belneza.R.layout.fragment_rankings_leagues_list_filter);
      sKeys.put("layout/fragment_rankings_list_0", com.belneza.R.layout.fragment_rankings_list);
      sKeys.put("layout/fragment_rate_goal_0", com.belneza.R.layout.fragment_rate_goal);
      sKeys.put("layout/fragment_recommend_sub_pager_0", com.belneza.R.layout.fragment_recommend_sub_pager);
      sKeys.put("layout/fragment_round_matches_list_0", com.belneza.R.layout.fragment_round_matches_list);
      sKeys.put("layout/fragment_share_opinions_pager_0", com.belneza.R.layout.fragment_share_opinions_pager);
      sKeys.put("layout/fragment_share_picture_pager_0", com.belneza.R.layout.fragment_share_picture_pager);
      sKeys.put("layout/fragment_team_info_0", com.belneza.R.layout.fragment_team_info);
      sKeys.put("layout/fragment_teams_pager_0", com.belneza.R.layout.fragment_teams_pager);
      sKeys.put("layout/fragment_your_opnions_0", com.belneza.R.layout.fragment_your_opnions);
      sKeys.put("layout/item_community_chat_layout_0", com.belneza.R.layout.item_community_chat_layout);
      sKeys.put("layout/item_community_news_card_layout_0", com.belneza.R.layout.item_community_news_card_layout);
      sKeys.put("layout/item_community_post_layout_0", com.belneza.R.layout.item_community_post_layout);
      sKeys.put("layout/item_community_transfer_card_layout_0", com.belneza.R.layout.item_community_transfer_card_layout);
      sKeys.put("layout/item_competition_layout_0", com.belneza.R.layout.item_competition_layout);
      sKeys.put("layout/item_competition_stat_layout_0", com.belneza.R.layout.item_competition_stat_layout);
      sKeys.put("layout/item_grouped_matches_layout_0", com.belneza.R.layout.item_grouped_matches_layout);
      sKeys.put("layout/item_team_player_layout_0", com.belneza.R.layout.item_team_player_layout);
      sKeys.put("layout/languages_list_item_0", com.belneza.R.layout.languages_list_item);
      sKeys.put("layout/layout_game_rule_game_rules_and_prizes_fantasy_0", com.belneza.R.layout.layout_game_rule_game_rules_and_prizes_fantasy);
      sKeys.put("layout/layout_guest_user_0", com.belneza.R.layout.layout_guest_user);
      sKeys.put("layout/layout_header_standing_0", com.belneza.R.layout.layout_header_standing);
      sKeys.put("layout/layout_rankings_leagues_list_filter_buttons_0", com.belneza.R.layout.layout_rankings_leagues_list_filter_buttons);
      sKeys.put("layout/match_detail_0", com.belneza.R.layout.match_detail);
      sKeys.put("layout/share_opinion_tab_0", com.belneza.R.layout.share_opinion_tab);
      sKeys.put("layout/share_picture_tab_0", com.belneza.R.layout.share_picture_tab);
      sKeys.put("layout/team_header_layout_0", com.belneza.R.layout.team_header_layout);
      // Matches the layout with internal id 140, so each of the 140 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP has a tag entry here too.
      sKeys.put("layout/cell_first_player_to_score_team_0", com.belneza.R.layout.cell_first_player_to_score_team);
    }
  }
}
