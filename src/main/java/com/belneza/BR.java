/*
 * Constant ids that name binding variables. A setVariable implementation compares the incoming id
 * against these values, and notifyPropertyChanged passes them to property-change listeners. The
 * ids must stay distinct, because each setVariable branch picks its variable by comparing a single
 * int.
 */
package com.belneza;

/**
 * Binding variable ids. The data-binding compiler writes this class in an Android Gradle build; the
 * ids up to 66 are the ones the given binding classes and DataBinderMapperImpl already use, the
 * rest are the variables that only the app's adapters set.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's wildcard: a change notified with it means every property of
   * the object changed, so it is not a variable of its own.
   */
  public static final int _all = 0;
  public static final int aboutUs = 1;
  public static final int actions = 2;
  public static final int allLeaguesSwitchedOn = 3;
  public static final int allQuestions = 4;
  public static final int answer = 5;
  public static final int available = 6;
  public static final int awayEnabled = 7;
  public static final int awayName = 8;
  public static final int awayPlayer = 9;
  public static final int awayStats = 10;
  public static final int awayValue = 11;
  public static final int buttonEnabled = 12;
  public static final int collapseDetails = 13;
  /**
   * CellCommentBindingImpl.setVariable matches this value before it calls setComment, and
   * setComment notifies listeners with it; a different id there would leave the comment unset.
   */
  public static final int comment = 14;
  public static final int community = 15;
  public static final int fantasyMatch = 16;
  public static final int follower = 17;
  public static final int follows = 18;
  public static final int goal = 19;
  public static final int goalStatistics = 20;
  public static final int hasPrize = 21;
  public static final int header = 22;
  public static final int homeEnabled = 23;
  public static final int homeName = 24;
  public static final int homeStats = 25;
  public static final int homeSubsEmpty = 26;
  public static final int homeValue = 27;
  public static final int icon = 28;
  public static final int introScreen = 29;
  public static final int isMatchDiscussionAvailable = 30;
  public static final int isSelected = 31;
  public static final int isTickMarkShown = 32;
  public static final int isTop50Selected = 33;
  public static final int lastPosition = 34;
  public static final int league = 35;
  public static final int listener = 36;
  public static final int match = 37;
  public static final int matchStarted = 38;
  public static final int news = 39;
  public static final int opinion = 40;
  public static final int percentage = 41;
  public static final int player = 42;
  public static final int playerInfo = 43;
  public static final int playerStatistics = 44;
  public static final int playerStatisticsMatches = 45;
  public static final int points = 46;
  public static final int post = 47;
  public static final int profileActivity = 48;
  public static final int q = 49;
  public static final int question = 50;
  public static final int record = 51;
  public static final int season = 52;
  public static final int squad = 53;
  public static final int stageMatch = 54;
  public static final int standing = 55;
  public static final int state = 56;
  public static final int statisticValue = 57;
  public static final int tabText = 58;
  public static final int team = 59;
  public static final int text = 60;
  public static final int title = 61;
  public static final int topPlayer = 62;
  public static final int transfer = 63;
  public static final int userProfile = 64;
  public static final int userRateGoal = 65;
  public static final int view = 66;
  /**
   * From here the numbers skip 67 and 70, so the ids cannot be treated as an unbroken range; each
   * variable is reached through its constant.
   */
  public static final int isLastItem = 68;
  public static final int isLastPosition = 69;
  public static final int lastItem = 71;
  public static final int transferItem = 72;
  public static final int userData = 73;
}
