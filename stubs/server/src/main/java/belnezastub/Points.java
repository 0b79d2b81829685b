// Stand-in for the app's REST backend (not the real server): points and rankings. Nothing here is a
// fixed value: every award is derived on demand from what users stored (predictions, goal and player
// rates, recommended substitutions, posts, reactions, shares, trivia answers, bonus actions, fantasy
// squads) compared with the results of finished matches.
package belnezastub;

import belnezastub.Store.*;

import java.time.Instant;
import java.util.*;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;


/**
 * Works out every point a user holds by rescanning the Store on each call. awards(u) walks the
 * user's predictions, goal and player rates, recommendations, posts, bonus counters, trivia
 * answers and fantasy squads, and compares each with the finished match's derived result
 * (Store.score, firstTeamToScore, the event list) to build Award records. total and matchPoints
 * only sum those records, and rank orders any pool of users by a given points function, with tied
 * users sharing a rank. Fantasy scoring builds up from items per player and match, through
 * gameweek and season sums, to squadPoints, which awards also uses. Nothing is cached, so every
 * call repeats the full scan.
 */
final class Points {

    // PointsType codes (vo/PointsType): the app reads them as strings "0".."7".
    static final int GOAL_RATE = 0, PLAYER_RATE = 1, RECOMMENDED_SUB = 2, SCORE_PREDICTION = 3,
            MATCH_DISCUSSION = 4, BONUS = 5, FANTASY_POINTS = 6, TRIVIA_POINTS = 7;

    static final class Award {
        String matchId;
        int type, points;
        Integer detail;
        Instant at;
        Event goal;
        Player player;
        Recommendation sub;
        Prediction prediction;

        Award(String matchId, int type, Integer detail, int points, Instant at) {
            this.matchId = matchId;
            this.type = type;
            this.detail = detail;
            this.points = points;
            this.at = at;
        }
    }

    private final Store store;

    Points(Store store) {
        this.store = store;
    }

    // ---------------------------------------------------------------------------------------------
    // Awards of one user

    List<Award> awards(User u) {
        List<Award> list = new ArrayList<>();
        for (Map.Entry<String, Prediction> e : store.predictions.entrySet()) {
            if (!e.getKey().startsWith(u.id + "|")) continue;
            Match m = store.matches.get(e.getKey().substring(u.id.length() + 1));
            if (m != null && Store.finished(m)) predictionAwards(m, e.getValue(), list);
        }
        rateAwards(u, store.goalRates.values(), GOAL_RATE, list);
        rateAwards(u, store.playerRates.values(), PLAYER_RATE, list);
        for (Recommendation r : store.recommendations) {
            if (!r.userId.equals(u.id)) continue;
            Match m = store.matches.get(r.matchId);
            if (!Store.finished(m)) continue;
            Award a = null;
            for (Event e : m.events) {
                if (e.type == 8 && e.player != null && e.assist != null && e.player.id.equals(r.inId) && e.assist.id.equals(r.outId)) {
                    a = new Award(m.id, RECOMMENDED_SUB, 2, 5, r.at);
                }
            }
            if (a == null && agreement(r) > 50) a = new Award(m.id, RECOMMENDED_SUB, 3, 2, r.at);
            if (a != null) {
                a.sub = r;
                list.add(a);
            }
        }
        Map<String, Integer> postsPerMatch = new HashMap<>();
        for (Store.Post p : store.posts.values()) {
            if (p.userId.equals(u.id) && postsPerMatch.merge(p.matchId, 1, Integer::sum) <= 5) {
                list.add(new Award(p.matchId, MATCH_DISCUSSION, 17, 1, p.at));
            }
            for (Map.Entry<String, Integer> r : p.reactions.entrySet()) {
                if (p.userId.equals(u.id) && r.getValue() == 0 && !r.getKey().equals(u.id)) {
                    list.add(new Award(p.matchId, MATCH_DISCUSSION, 7, 1, p.at));
                }
            }
            for (String sharer : p.shares) {
                if (sharer.equals(u.id)) list.add(new Award(p.matchId, MATCH_DISCUSSION, 9, 1, p.at));
            }
        }
        int[] invites = bonusConfig("invitations", 10, 5), videos = bonusConfig("videos", 5, 2), rate = bonusConfig("rateApp", 1, 10);
        long invited = invitationsUsed(u);
        for (int i = 0; i < invited; i++) list.add(new Award(null, BONUS, 11, invites[1], u.createdAt));
        for (int i = 0; i < u.videosUsed; i++) list.add(new Award(null, BONUS, 10, videos[1], u.createdAt));
        for (int i = 0; i < u.rateAppUsed; i++) list.add(new Award(null, BONUS, 10, rate[1], u.createdAt));
        for (Store.Trivia t : store.trivia.values()) {
            String answer = t.answers.get(u.id);
            if (answer != null && announced(t) && answer.equals(t.correct)) list.add(new Award(null, TRIVIA_POINTS, null, t.points, t.expires));
        }
        for (Squad s : store.squads.values()) {
            if (!s.userId.equals(u.id)) continue;
            for (Round gw : store.roundsOf(s.seasonId)) {
                if (gw.start.isAfter(Instant.now())) continue;
                int points = squadPoints(s, gw);
                if (points != 0) list.add(new Award(null, FANTASY_POINTS, null, points, gw.end));
            }
        }
        return list;
    }

    private void predictionAwards(Match m, Prediction p, List<Award> list) {
        int[] s = Store.score(m);
        if (p.home != null && p.away != null) {
            Award a = null;
            if (p.home == s[0] && p.away == s[1]) a = new Award(m.id, SCORE_PREDICTION, 4, 10, p.at);
            else if (Integer.signum(p.home - p.away) == Integer.signum(s[0] - s[1])) a = new Award(m.id, SCORE_PREDICTION, 5, 5, p.at);
            if (a != null) {
                a.prediction = p;
                list.add(a);
            }
        }
        if (p.firstTeam != null && p.firstTeam.equals(Store.firstTeamToScore(m))) {
            list.add(new Award(m.id, SCORE_PREDICTION, 12, 3, p.at));
        }
        if (p.firstPlayer != null && p.firstPlayer.equals(Store.firstPlayerToScore(m))) {
            list.add(new Award(m.id, SCORE_PREDICTION, 13, 5, p.at));
        }
    }

    private void rateAwards(User u, Collection<Rate> rates, int type, List<Award> list) {
        for (Rate r : rates) {
            if (!r.userId.equals(u.id)) continue;
            Match m = store.matches.get(r.matchId);
            if (!Store.finished(m)) continue;
            double average = average(rates, r.matchId, r.targetId);
            Award a = null;
            if (r.rate == Math.round(average)) a = new Award(m.id, type, 1, 3, r.at);
            else if (Math.abs(r.rate - average) <= 1.0) a = new Award(m.id, type, 0, 1, r.at);
            if (a == null) continue;
            if (type == GOAL_RATE) {
                for (Event e : m.events) if (e.id.equals(r.targetId)) a.goal = e;
            } else {
                a.player = store.players.get(r.targetId);
            }
            list.add(a);
        }
    }

    /** Average of the rates given to target in the match; 0 when nobody rated. */
    static double average(Collection<Rate> rates, String matchId, String targetId) {
        return rates.stream().filter(r -> r.matchId.equals(matchId) && r.targetId.equals(targetId))
                .mapToInt(r -> r.rate).average().orElse(0);
    }

    static int count(Collection<Rate> rates, String matchId, String targetId) {
        return (int) rates.stream().filter(r -> r.matchId.equals(matchId) && r.targetId.equals(targetId)).count();
    }

    /** Percentage of the team's recommendations in the match that name the same pair as r. */
    int agreement(Recommendation r) {
        long all = store.recommendations.stream().filter(x -> x.matchId.equals(r.matchId) && x.teamId.equals(r.teamId)).count();
        long same = store.recommendations.stream().filter(x -> x.matchId.equals(r.matchId) && x.teamId.equals(r.teamId)
                && x.outId.equals(r.outId) && x.inId.equals(r.inId)).count();
        return all == 0 ? 0 : (int) Math.round(same * 100.0 / all);
    }

    int[] bonusConfig(String key, int limit, int each) {
        if (!store.bonus.has(key)) return new int[]{limit, each};
        return new int[]{store.bonus.getAsJsonArray(key).get(0).getAsInt(), store.bonus.getAsJsonArray(key).get(1).getAsInt()};
    }

    long invitationsUsed(User u) {
        return store.invitations.stream().filter(i -> u.id.equals(i.get("senderId").getAsString())).count();
    }

    /** Trivia answers are announced 12 hours after the question closes. */
    static boolean announced(Store.Trivia t) {
        return Instant.now().isAfter(t.expires.plusSeconds(12 * 3600));
    }

    long total(User u) {
        return awards(u).stream().mapToLong(a -> a.points).sum();
    }

    long total(User u, Predicate<Match> matchFilter) {
        return awards(u).stream().filter(a -> a.matchId != null && matchFilter.test(store.matches.get(a.matchId)))
                .mapToLong(a -> a.points).sum();
    }

    int matchPoints(User u, Match m) {
        if (u == null) return 0;
        return awards(u).stream().filter(a -> m.id.equals(a.matchId)).mapToInt(a -> a.points).sum();
    }

    // ---------------------------------------------------------------------------------------------
    // Rankings

    static final class Ranked {
        final User user;
        final long points;
        long rank;

        Ranked(User user, long points) {
            this.user = user;
            this.points = points;
        }
    }

    /** Ranks by points (ties share a rank: 1, 2, 2, 4), then by name. */
    static List<Ranked> rank(Collection<User> pool, ToLongFunction<User> points) {
        List<Ranked> list = new ArrayList<>();
        for (User u : pool) list.add(new Ranked(u, points.applyAsLong(u)));
        list.sort(Comparator.comparingLong((Ranked r) -> r.points).reversed().thenComparing(r -> r.user.name.toLowerCase()));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).rank = i > 0 && list.get(i).points == list.get(i - 1).points ? list.get(i - 1).rank : i + 1;
        }
        return list;
    }

    static long rankOf(List<Ranked> ranking, User u) {
        for (Ranked r : ranking) if (r.user == u) return r.rank;
        return ranking.size() + 1;
    }

    // ---------------------------------------------------------------------------------------------
    // Fantasy points of a player in a match, item by item (vo/fantasy/PointsType names)

    static final class Detail {
        final String itemType;
        final int value, points;

        Detail(String itemType, int value, int points) {
            this.itemType = itemType;
            this.value = value;
            this.points = points;
        }
    }

    List<Detail> items(Player p, Match m) {
        List<Detail> items = new ArrayList<>();
        int minutes = store.minutesPlayed(m, p);
        if (minutes <= 0) return items;
        items.add(new Detail("MINS_PLAYED", minutes, minutes >= 60 ? 2 : 1));
        int goals = 0, assists = 0, ownGoals = 0, penaltyMisses = 0;
        for (Event e : m.events) {
            if ((e.type == 1 || e.type == 2) && e.player == p) goals++;
            if ((e.type == 1 || e.type == 2) && e.assist == p) assists++;
            if (e.type == 4 && e.player == p) ownGoals++;
            if (e.type == 3 && e.player == p) penaltyMisses++;
        }
        int perGoal = p.position.equals("A") ? 4 : p.position.equals("M") ? 5 : 6;
        if (goals > 0) items.add(new Detail("GOAL_SCORED", goals, goals * perGoal));
        if (assists > 0) items.add(new Detail("ASSIST", assists, assists * 3));
        int[] s = Store.score(m);
        int conceded = p.team == m.home ? s[1] : s[0];
        boolean back = p.position.equals("G") || p.position.equals("D");
        if (Store.finished(m) && conceded == 0 && minutes >= 60 && !p.position.equals("A")) {
            items.add(new Detail("CLEAN_SHEET", 1, back ? 4 : 1));
        }
        if (back && conceded >= 2) items.add(new Detail("GOALS_CONCEDED", conceded, -(conceded / 2)));
        if (Store.cardMinute(m, p, false) >= 0) items.add(new Detail("YELLOW_CARD", 1, -1));
        if (Store.cardMinute(m, p, true) >= 0) items.add(new Detail("RED_CARD", 1, -3));
        if (ownGoals > 0) items.add(new Detail("OWN_GOAL", ownGoals, -2 * ownGoals));
        if (penaltyMisses > 0) items.add(new Detail("PEN_MISS", penaltyMisses, -2 * penaltyMisses));
        return items;
    }

    int playerPoints(Player p, Match m) {
        return items(p, m).stream().mapToInt(i -> i.points).sum();
    }

    List<Match> gameweekMatches(Round gw) {
        List<Match> list = new ArrayList<>();
        for (Match m : store.matches.values()) if (m.round == gw) list.add(m);
        list.sort(Comparator.comparing(m -> m.at));
        return list;
    }

    int playerGameweekPoints(Player p, Round gw) {
        int total = 0;
        for (Match m : gameweekMatches(gw)) if (m.home == p.team || m.away == p.team) total += playerPoints(p, m);
        return total;
    }

    int playerSeasonPoints(Player p, String seasonId) {
        int total = 0;
        for (Round gw : store.roundsOf(seasonId)) total += playerGameweekPoints(p, gw);
        return total;
    }

    /** Starters score, the captain double; the bench scores nothing. */
    int squadPoints(Squad s, Round gw) {
        int total = 0;
        for (Store.Member member : s.members.values()) {
            if (!Store.starter(s, member)) continue;
            int points = playerGameweekPoints(store.players.get(member.playerId), gw);
            total += member.id.equals(s.captainId) ? 2 * points : points;
        }
        return total;
    }
}
