// Stand-in for the app's REST backend (not the real server): the in-memory state. Start data (countries,
// leagues, seasons, rounds, stages, teams with players, matches with events, news, communities, coupons,
// trivia, seed users) is read from data.json at start; dates are day offsets from the load date.
// Everything clients send (users, tokens, predictions, rates, posts, follows, squads...) is kept here.
package belnezastub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Holds all server state in maps keyed by id. load parses the JSON file with Gson into Data, and
 * read indexes it, links ids to objects in the transient fields (a player's team, a match's
 * league, round, teams and Event list), and turns day and minute offsets into Instants relative to
 * loadedAt. read depends on its order: teams come before matches so that event rows can find their
 * players, and matches come before users and posts because seed predictions, rates and posts look
 * up match times and events, so an unknown match id there throws. Seed passwords become hashes,
 * and each user's prediction and rate arrays move into the shared maps under keys that begin with
 * the user id and match id, and are then cleared. Scores, minutes played, lineups, current periods
 * and standings are recomputed from events and dates on every call.
 */
public final class Store {

    // ---------------------------------------------------------------------------------------------
    // Entities (field names are the data file's keys; transient fields are filled after loading)

    static class Period {
        int startDay, endDay;
        transient Instant start, end;
    }

    static final class Country {
        String id, name, isoCode;
    }

    static final class League {
        String id, name, countryId, rankingsFilter, seasonId;
        boolean isCup, hasWinners;
        int totalRound;
    }

    static final class Season extends Period {
        String id, leagueId, name;
    }

    static final class Round extends Period {
        String id, seasonId, name;
        int index;
    }

    static final class Stage extends Period {
        String id, seasonId, name;
        boolean hasStandings;
        Map<String, List<String>> groups = new LinkedHashMap<>();
    }

    static final class Team {
        String id, name, code, coach, countryId, formation = "4-4-2";
        List<String> leagueIds = new ArrayList<>();
        List<Player> players = new ArrayList<>();
    }

    static final class Player {
        String id, name, position;
        int number;
        double price;
        transient Team team;
    }

    static final class Match {
        String id, leagueId, roundId, stageId, time, location, referee;
        @SerializedName("home") String homeId;
        @SerializedName("away") String awayId;
        int day, status;
        Integer startedMinutesAgo;
        boolean topPriority;
        int[][] stats;
        @SerializedName("events") List<String[]> rows = new ArrayList<>();
        transient League league;
        transient Round round;
        transient Stage stage;
        transient Team home, away;
        transient Instant at;
        transient List<Event> events = new ArrayList<>();
    }

    static final class Event {
        String id, minute;
        int type;
        boolean home;
        Player player, assist;

        int minuteValue() {
            String digits = minute.split("\\+")[0].replaceAll("[^0-9]", "");
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }

        boolean isGoal() {
            return type == 1 || type == 2 || type == 4;
        }

        /** The side the goal counts for: own goals (type 4) count for the other side. */
        boolean homeGoal() {
            return type == 4 ? !home : home;
        }
    }

    static final class User {
        String id, name, picture, email, password, passwordHash, tempPasswordHash, socialProvider = "email", socialId, countryId, deviceId;
        boolean adsFree, allowNotification = true;
        int logins = 2, rateAppUsed, videosUsed;
        transient Instant createdAt;
        Set<String> favoriteTeams = new LinkedHashSet<>(), favoriteLeagues = new LinkedHashSet<>(), following = new LinkedHashSet<>();
        Map<String, String[]> predictions;
        List<String[]> rates;

        boolean isGuest() {
            return "guest".equals(socialProvider);
        }
    }

    static final class Device {
        String id, deviceId, os, fcmToken, language, userId;
    }

    static final class Prediction {
        Integer home, away, excitement;
        String firstTeam, firstPlayer, supportedTeamId;
        Boolean agreeLineup, agreeFormation;
        Instant at;
    }

    static final class Rate {
        String userId, matchId, targetId;
        int rate;
        Instant at;
    }

    static final class Recommendation {
        String id, userId, matchId, teamId, outId, inId;
        Instant at;
    }

    static final class Post {
        String id, matchId, userId, eventId, text, photo;
        int minutesAgo, event;
        transient com.google.gson.JsonArray mentions = new com.google.gson.JsonArray();
        transient Instant at;
        transient Map<String, Integer> reactions = new LinkedHashMap<>();
        transient List<Comment> comments = new ArrayList<>();
        transient List<String> shares = new ArrayList<>();
    }

    static final class Comment {
        String id, userId, content;
        com.google.gson.JsonArray mentions;
        Instant at;
    }

    /** A shared photo (url set) or opinion (content set) of a match. */
    static final class Item {
        String id, matchId, userId, eventId, url, content;
        Instant at;
    }

    static final class Trivia {
        String id, title, correct;
        int points, expiresInHours;
        List<String[]> choices = new ArrayList<>();
        transient Instant expires;
        Map<String, String> answers = new LinkedHashMap<>();
    }

    static final class Community {
        String id, type, refId, name;
        int baseFollowers;
        transient Set<String> followers = new LinkedHashSet<>(), muted = new HashSet<>();
        transient Map<String, Instant> followedAt = new HashMap<>();
    }

    static final class CommunityPost {
        String id, communityId, userId, text, picture, assetType;
        @SerializedName("parentPost") String parentId;
        int minutesAgo;
        transient com.google.gson.JsonArray topics = new com.google.gson.JsonArray(), mentions = new com.google.gson.JsonArray();
        transient Instant at;
        transient Map<String, Integer> reactions = new LinkedHashMap<>();
    }

    static final class Squad {
        String id, userId, seasonId, name, formation = "F_4_4_2", captainId, viceCaptainId;
        final Map<String, Member> members = new LinkedHashMap<>();
    }

    static final class Member {
        String id, playerId, position;
        int index;
    }

    /** A squad member starts when its index is below the formation's count for its position (F_4_3_3: 1 G, 4 D, 3 M, 3 A). */
    static boolean starter(Squad s, Member m) {
        return m.index < (m.position.equals("G") ? 1 : Integer.parseInt(s.formation.substring(2).split("_")["DMA".indexOf(m.position)]));
    }

    /** A reset-password mail: the stand-in keeps it here instead of sending it. */
    public static final class Mail {
        public final String email, temporaryPassword;
        public final Instant at;

        Mail(String email, String temporaryPassword, Instant at) {
            this.email = email;
            this.temporaryPassword = temporaryPassword;
            this.at = at;
        }
    }

    /** The data file's shape. */
    private static final class Data {
        List<Country> countries = List.of();
        List<League> leagues = List.of();
        List<Season> seasons = List.of();
        List<Round> rounds = List.of();
        List<Stage> stages = List.of();
        List<Team> teams = List.of();
        List<Match> matches = List.of();
        List<User> users = List.of();
        List<Post> posts = List.of();
        List<Community> communities = List.of();
        List<CommunityPost> communityPosts = List.of();
        List<Trivia> trivia = List.of();
        List<JsonObject> news = List.of(), transfers = List.of(), aboutUs = List.of(), couponCategories = List.of(), coupons = List.of();
        JsonObject fantasy = new JsonObject(), bonus = new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // State

    final Instant loadedAt = Instant.now();
    final Map<String, Country> countries = new LinkedHashMap<>();
    final Map<String, League> leagues = new LinkedHashMap<>();
    final Map<String, Season> seasons = new LinkedHashMap<>();
    final Map<String, Round> rounds = new LinkedHashMap<>();
    final Map<String, Stage> stages = new LinkedHashMap<>();
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<String, Trivia> trivia = new LinkedHashMap<>();
    final Map<String, Community> communities = new LinkedHashMap<>();
    List<JsonObject> news, transfers, aboutUs, couponCategories, coupons;
    JsonObject fantasy, bonus;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Prediction> predictions = new LinkedHashMap<>();
    final Map<String, Rate> goalRates = new LinkedHashMap<>();
    final Map<String, Rate> playerRates = new LinkedHashMap<>();
    final List<Recommendation> recommendations = new ArrayList<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final List<Item> photos = new ArrayList<>();
    final List<Item> opinions = new ArrayList<>();
    final Map<String, CommunityPost> communityPosts = new LinkedHashMap<>();
    final Map<String, Squad> squads = new LinkedHashMap<>();
    final List<JsonObject> purchases = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> invitations = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    final Map<String, String> pendingUploads = new HashMap<>();
    final List<Mail> outbox = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int sequence = 1000;

    private Store() {
    }

    /** The reset-password mails sent so far (newest last). */
    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return hex(data);
    }

    private static String hex(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) text.append(String.format("%02x", b));
        return text.toString();
    }

    static String hash(String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(("belneza-stub:" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String issueToken(User user) {
        String token = randomHex(24);
        tokens.put(token, user.id);
        return token;
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByEmail(String email) {
        for (User user : users.values()) if (email != null && email.equalsIgnoreCase(user.email)) return user;
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Loading

    static Store load(File file) throws IOException {
        if (!file.isFile()) throw new IOException("data file not found: " + file.getAbsolutePath()
                + " (set -Dstub.data=PATH or run from the project root)");
        Data data = new Gson().fromJson(Files.readString(file.toPath(), StandardCharsets.UTF_8), Data.class);
        Store store = new Store();
        store.read(data);
        return store;
    }

    /** Start of the day `offset` days from today, in the server's zone. */
    Instant day(int offset) {
        return LocalDate.now(ZoneId.systemDefault()).plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant();
    }

    private <T extends Period> void period(T p, Map<String, T> into, String id) {
        p.start = day(p.startDay);
        p.end = day(p.endDay + 1).minusMillis(1);
        into.put(id, p);
    }

    /** "HH:mm" on the match day, "+3h"/"-3h" from the load time, or startedMinutesAgo for live matches. */
    private Instant matchTime(Match m) {
        if (m.startedMinutesAgo != null) return loadedAt.minus(Duration.ofMinutes(m.startedMinutesAgo));
        if (m.time != null && m.time.matches("[+-]\\d+h")) return loadedAt.plus(Duration.ofHours(Integer.parseInt(m.time.replace("+", "").replace("h", ""))));
        LocalTime clock = m.time == null || m.time.isEmpty() ? LocalTime.of(20, 0) : LocalTime.parse(m.time);
        return LocalDate.now(ZoneId.systemDefault()).plusDays(m.day).atTime(clock).atZone(ZoneId.systemDefault()).toInstant();
    }

    private void read(Data data) {
        data.countries.forEach(c -> countries.put(c.id, c));
        data.leagues.forEach(l -> leagues.put(l.id, l));
        data.seasons.forEach(s -> period(s, seasons, s.id));
        data.rounds.forEach(r -> period(r, rounds, r.id));
        data.stages.forEach(s -> period(s, stages, s.id));
        for (Team t : data.teams) {
            teams.put(t.id, t);
            for (Player p : t.players) {
                p.team = t;
                players.put(p.id, p);
            }
        }
        for (Match m : data.matches) {
            m.league = leagues.get(m.leagueId);
            m.round = rounds.get(m.roundId);
            m.stage = stages.get(m.stageId);
            m.home = teams.get(m.homeId);
            m.away = teams.get(m.awayId);
            m.at = matchTime(m);
            for (String[] row : m.rows) {
                Event e = new Event();
                e.id = m.id + "e" + (m.events.size() + 1);
                e.minute = row[0];
                e.type = Integer.parseInt(row[1]);
                e.home = row[2].equals("h");
                e.player = players.get(row[3]);
                e.assist = row.length > 4 ? players.get(row[4]) : null;
                m.events.add(e);
            }
            m.events.sort(Comparator.comparingInt(Event::minuteValue));
            matches.put(m.id, m);
        }
        news = data.news;
        transfers = data.transfers;
        aboutUs = data.aboutUs;
        couponCategories = data.couponCategories;
        coupons = data.coupons;
        fantasy = data.fantasy;
        bonus = data.bonus;
        for (Trivia t : data.trivia) {
            t.expires = loadedAt.plus(Duration.ofHours(t.expiresInHours));
            trivia.put(t.id, t);
        }
        for (Community c : data.communities) {
            communities.put(c.id, c);
        }
        for (User u : data.users) {
            u.passwordHash = hash(u.password);
            u.password = null;
            u.createdAt = day(-20);
            users.put(u.id, u);
            if (u.predictions != null) u.predictions.forEach((matchId, a) -> {
                Prediction p = new Prediction();
                p.home = Integer.valueOf(a[0]);
                p.away = Integer.valueOf(a[1]);
                p.firstTeam = a[2];
                p.firstPlayer = a[3];
                p.at = matches.get(matchId).at.minus(Duration.ofHours(5));
                predictions.put(u.id + "|" + matchId, p);
            });
            if (u.rates != null) for (String[] a : u.rates) {
                Rate rate = new Rate();
                rate.userId = u.id;
                rate.matchId = a[0];
                rate.targetId = a[1];
                rate.rate = Integer.parseInt(a[2]);
                rate.at = matches.get(rate.matchId).at.plus(Duration.ofHours(2));
                (rate.targetId.startsWith(rate.matchId + "e") ? goalRates : playerRates).put(u.id + "|" + a[0] + "|" + a[1], rate);
            }
            u.predictions = null;
            u.rates = null;
        }
        for (Post p : data.posts) {
            if (p.event > 0) p.eventId = matches.get(p.matchId).events.get(p.event - 1).id;
            p.at = loadedAt.minus(Duration.ofMinutes(p.minutesAgo));
            posts.put(p.id, p);
        }
        for (CommunityPost p : data.communityPosts) {
            p.at = loadedAt.minus(Duration.ofMinutes(p.minutesAgo));
            communityPosts.put(p.id, p);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Look-ups that answer 404 in the error form

    static <T> T found(T value, String what) {
        if (value == null) throw StubServer.notFound(what);
        return value;
    }

    Match match(String id) {
        return found(matches.get(id), "Match " + id);
    }

    Team team(String id) {
        return found(teams.get(id), "Team " + id);
    }

    League league(String id) {
        return found(leagues.get(id), "League " + id);
    }

    User userById(String id) {
        return found(users.get(id), "User " + id);
    }

    // ---------------------------------------------------------------------------------------------
    // Match facts derived from the events

    /** {home, away} goals up to and including `minute`; 0-0 before kick-off. */
    static int[] score(Match m, int minute) {
        int[] score = new int[2];
        if (!started(m)) return score;
        for (Event e : m.events) if (e.isGoal() && e.minuteValue() <= minute) score[e.homeGoal() ? 0 : 1]++;
        return score;
    }

    static int[] score(Match m) {
        return score(m, Integer.MAX_VALUE);
    }

    static boolean finished(Match m) {
        return m.status == 2;
    }

    static boolean started(Match m) {
        return m.status == 1 || m.status == 2;
    }

    static Event firstGoal(Match m) {
        for (Event e : m.events) if (e.isGoal()) return e;
        return null;
    }

    /** Team id credited with the first goal, or "draw" when the match had none. */
    static String firstTeamToScore(Match m) {
        Event e = firstGoal(m);
        return e == null ? "draw" : (e.homeGoal() ? m.home : m.away).id;
    }

    static String firstPlayerToScore(Match m) {
        Event e = firstGoal(m);
        return e == null || e.player == null ? "draw" : e.player.id;
    }

    /** Minutes played so far: the live clock, 90 for a finished match. */
    int clock(Match m) {
        if (m.status == 2) return 90;
        if (m.status != 1) return 0;
        return (int) Math.max(1, Math.min(90, Duration.between(m.at, Instant.now()).toMinutes()));
    }

    static int positionLine(String position) {
        return "GDMA".indexOf(position) + 1;
    }

    /** Starting eleven by the team formation: the first players of each position in squad order. */
    static List<Player> lineup(Team team) {
        String[] parts = team.formation.split("-");
        List<Player> lineup = new ArrayList<>();
        for (int line = 0; line < 4; line++) {
            String position = "GDMA".substring(line, line + 1);
            int count = line == 0 ? 1 : Integer.parseInt(parts[line - 1]);
            team.players.stream().filter(p -> p.position.equals(position)).limit(count).forEach(lineup::add);
        }
        return lineup;
    }

    static List<Player> bench(Team team) {
        List<Player> lineup = lineup(team);
        return team.players.stream().filter(p -> !lineup.contains(p)).collect(Collectors.toList());
    }

    /** The minute a substitution brought the player in (or took him out); -1 when it did not happen. */
    static int subMinute(Match m, Player p, boolean in) {
        for (Event e : m.events) if (e.type == 8 && (in ? e.player : e.assist) == p) return e.minuteValue();
        return -1;
    }

    /** Minute of the player's yellow (red=false) or red/second-yellow (red=true) card, -1 when none. */
    static int cardMinute(Match m, Player p, boolean red) {
        for (Event e : m.events) if (e.player == p && (red ? e.type == 6 || e.type == 7 : e.type == 5)) return e.minuteValue();
        return -1;
    }

    /** Minutes the player was on the pitch in the match so far. */
    int minutesPlayed(Match m, Player p) {
        if (!started(m) || (p.team != m.home && p.team != m.away)) return 0;
        int clock = clock(m);
        if (lineup(p.team).contains(p)) {
            int end = Math.min(clock, subMinute(m, p, false) >= 0 ? subMinute(m, p, false) : clock);
            return cardMinute(m, p, true) >= 0 ? Math.min(end, cardMinute(m, p, true)) : end;
        }
        int in = subMinute(m, p, true);
        return in < 0 || in > clock ? 0 : Math.max(1, clock - in);
    }

    /** Players that took part on one side: the lineup plus those who came on. */
    List<Player> participants(Match m, boolean home) {
        Team team = home ? m.home : m.away;
        List<Player> list = lineup(team);
        for (Player p : bench(team)) if (subMinute(m, p, true) >= 0) list.add(p);
        return list;
    }

    // ---------------------------------------------------------------------------------------------
    // Calendar

    List<Round> roundsOf(String seasonId) {
        return rounds.values().stream().filter(r -> r.seasonId.equals(seasonId)).sorted(Comparator.comparingInt(r -> r.index)).collect(Collectors.toList());
    }

    List<Stage> stagesOf(String seasonId) {
        return stages.values().stream().filter(s -> s.seasonId.equals(seasonId)).sorted(Comparator.comparing(s -> s.start)).collect(Collectors.toList());
    }

    /** The period running now, else the next one, else the last one. */
    static <T extends Period> T current(List<T> periods) {
        for (T p : periods) if (!Instant.now().isAfter(p.end)) return p;
        return periods.isEmpty() ? null : periods.get(periods.size() - 1);
    }

    Round currentRound(League l) {
        return current(roundsOf(l.seasonId));
    }

    Stage currentStage(League l) {
        return current(stagesOf(l.seasonId));
    }

    List<Team> teamsOf(League l) {
        return teams.values().stream().filter(t -> t.leagueIds.contains(l.id)).collect(Collectors.toList());
    }

    List<Match> matchesOf(League l) {
        return matches.values().stream().filter(m -> m.league == l).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------------------------------------
    // Standings from finished matches

    static final class Row {
        Team team;
        int played, won, drawn, lost, goalsFor, goalsAgainst;

        int points() {
            return won * 3 + drawn;
        }
    }

    static List<Row> table(List<Team> teamList, List<Match> matchList) {
        Map<Team, Row> rows = new LinkedHashMap<>();
        for (Team t : teamList) rows.computeIfAbsent(t, key -> new Row()).team = t;
        for (Match m : matchList) {
            Row home = rows.get(m.home), away = rows.get(m.away);
            if (!finished(m) || home == null || away == null) continue;
            int[] s = score(m);
            for (Row r : new Row[]{home, away}) {
                int own = s[r == home ? 0 : 1], other = s[r == home ? 1 : 0];
                r.played++;
                r.goalsFor += own;
                r.goalsAgainst += other;
                if (own > other) r.won++;
                else if (own < other) r.lost++;
                else r.drawn++;
            }
        }
        List<Row> list = new ArrayList<>(rows.values());
        list.sort(Comparator.comparingInt((Row r) -> -r.points()).thenComparingInt(r -> r.goalsAgainst - r.goalsFor)
                .thenComparingInt(r -> -r.goalsFor).thenComparing(r -> r.team.name));
        return list;
    }

    /** Group name -> table for a league (one group) or for the groups of a cup's stages. */
    Map<String, List<Row>> standings(League l, Stage stage) {
        Map<String, List<Row>> groups = new LinkedHashMap<>();
        if (!l.isCup) groups.put(l.name, table(teamsOf(l), matchesOf(l)));
        else for (Stage s : stagesOf(l.seasonId)) {
            if (stage != null && s != stage) continue;
            List<Match> stageMatches = matches.values().stream().filter(m -> m.stage == s).collect(Collectors.toList());
            s.groups.forEach((name, ids) -> groups.put(name, table(ids.stream().map(teams::get).collect(Collectors.toList()), stageMatches)));
        }
        return groups;
    }
}
