// Stand-in for the app's REST backend (not the real server): turns the in-memory entities into the JSON
// shapes of the app's Gson models (vo/*, api/responses/*): field names as in their @SerializedName or
// property names, enums as the string codes the models declare, dates in ISO-8601 UTC.
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.J;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Views {

    final Store store;
    final Points points;
    /** http://host:port/v2/ of the current request, for image and page URLs. */
    final String base;

    Views(Store store, String base) {
        this.store = store;
        this.points = new Points(store);
        this.base = base;
    }

    String image(String kind, String id) {
        return base + "images/" + kind + "/" + id + ".png";
    }

    JsonObject country(String id) {
        Country c = store.countries.get(id);
        if (c == null) return null;
        return J.o("id", c.id, "name", c.name, "isoCode", c.isoCode, "flag", image("flags", c.isoCode.toLowerCase()));
    }

    JsonObject league(League l, User viewer) {
        Country c = store.countries.get(l.countryId);
        Round current = store.currentRound(l);
        Season season = store.seasons.get(l.seasonId);
        return J.o("id", l.id, "logo", image("leagues", l.id), "name", l.name, "totalRound", l.totalRound,
                "currentRound", current == null ? 0 : current.index, "currentSeason", season == null ? "" : season.name,
                "country", c == null ? "" : c.name, "countryFlag", c == null ? null : image("flags", c.isoCode.toLowerCase()),
                "rankingsFilter", l.rankingsFilter, "hasWinners", l.hasWinners,
                "isFavorite", viewer != null && viewer.favoriteLeagues.contains(l.id));
    }

    JsonObject team(Team t) {
        return J.o("id", t.id, "name", t.name, "logo", image("teams", t.id), "coach", t.coach, "code", t.code);
    }

    JsonObject round(Round r) {
        return r == null ? null : J.o("id", r.id, "name", r.name, "startDate", r.start, "endDate", r.end);
    }

    JsonObject stage(Stage s) {
        return s == null ? null : J.o("id", s.id, "name", s.name, "hasStandings", s.hasStandings);
    }

    JsonObject season(Season s) {
        return s == null ? null : J.o("id", s.id, "name", s.name);
    }

    /** A Player; with a started match it carries the match facts (subs, goal, card, rates). */
    JsonObject player(Player p, Match m, User viewer) {
        boolean facts = m != null && Store.started(m);
        String card = !facts ? "NONE" : m.events.stream().anyMatch(e -> e.player == p && e.type == 7) ? "RED"
                : m.events.stream().anyMatch(e -> e.player == p && e.type == 6) ? "SECOND_YELLOW" : Store.cardMinute(m, p, false) >= 0 ? "YELLOW" : "NONE";
        Rate mine = facts && viewer != null ? store.playerRates.get(viewer.id + "|" + m.id + "|" + p.id) : null;
        return J.o("id", p.id, "name", p.name, "photo", image("players", p.id), "position", Store.positionLine(p.position), "enumPosition", p.position,
                "number", p.number, "team", team(p.team), "country", country(p.team.countryId), "followersCount", 0,
                "worldRate", facts ? round1(Points.average(store.playerRates.values(), m.id, p.id)) : 0.0,
                "totalRatings", facts ? Points.count(store.playerRates.values(), m.id, p.id) : null, "userRate", !facts ? null : mine == null ? JsonNull.INSTANCE : mine.rate,
                "isSubstitutedOut", facts && Store.subMinute(m, p, false) >= 0, "isSubstitutedIn", facts && Store.subMinute(m, p, true) >= 0,
                "scoredGoal", facts && m.events.stream().anyMatch(e -> (e.type == 1 || e.type == 2) && e.player == p), "hasCard", card);
    }

    static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    JsonObject event(Event e, Match m) {
        int[] running = runningScore(m, e);
        return J.o("id", e.id, "minute", e.minute, "type", String.valueOf(e.type), "homeResult", running[0], "awayResult", running[1],
                "homeEvent", e.home, "player", e.player == null ? null : player(e.player, null, null),
                "assistPlayer", e.assist == null ? null : player(e.assist, null, null), "team", team(e.home ? m.home : m.away));
    }

    /** A catch-all event for items posted without one (AllPictures.event is not nullable). */
    static JsonObject generalEvent() {
        return J.o("id", "", "minute", "", "type", "0", "homeResult", 0, "awayResult", 0, "homeEvent", false);
    }

    static int[] runningScore(Match m, Event upTo) {
        int[] score = new int[2];
        for (Event e : m.events) {
            if (e.isGoal()) score[e.homeGoal() ? 0 : 1]++;
            if (e == upTo) break;
        }
        return score;
    }

    JsonObject goal(Event e, Match m, User viewer) {
        Rate mine = viewer == null ? null : store.goalRates.get(viewer.id + "|" + m.id + "|" + e.id);
        int[] running = runningScore(m, e);
        return J.o("id", e.id, "minute", e.minute, "userRate", mine == null ? null : mine.rate,
                "worldRate", round1(Points.average(store.goalRates.values(), m.id, e.id)), "homeEvent", e.homeGoal(),
                "homeResult", running[0], "awayResult", running[1], "player", e.player == null ? null : player(e.player, null, null),
                "assistPlayer", e.assist == null ? null : player(e.assist, null, null), "team", team(e.homeGoal() ? m.home : m.away),
                "totalRatings", Points.count(store.goalRates.values(), m.id, e.id));
    }

    JsonObject stats(Match m, int side) {
        if (m.stats == null || !Store.started(m)) return null;
        int[] s = m.stats[side];
        Team team = side == 0 ? m.home : m.away;
        int yellow = 0, red = 0;
        for (Event e : m.events) {
            if ((e.home ? m.home : m.away) != team) continue;
            if (e.type == 5) yellow++;
            if (e.type == 6 || e.type == 7) red++;
        }
        return J.o("possession", s[0], "shot", s[1], "shotOnGoal", s[2], "foul", s[3], "offside", s[4], "corner", s[5],
                "redCard", red, "yellowCard", yellow, "pass", s[6]);
    }

    JsonObject standing(Map<String, List<Row>> groups) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<Row>> g : groups.entrySet()) {
            JsonArray rows = new JsonArray();
            int rank = 0;
            for (Row r : g.getValue()) {
                rows.add(J.o("team", team(r.team), "rank", ++rank, "totalMatches", r.played, "winMatches", r.won,
                        "drawMatches", r.drawn, "loseMatches", r.lost, "goalScore", r.goalsFor, "goalAgainst", r.goalsAgainst,
                        "goalDifference", r.goalsFor - r.goalsAgainst, "points", r.points()));
            }
            list.add(J.o("name", g.getKey(), "teamStandings", rows));
        }
        return J.o("groupStandings", list);
    }

    Prediction prediction(User viewer, Match m) {
        return viewer == null ? null : store.predictions.get(viewer.id + "|" + m.id);
    }

    /** UserPreMatch: the three statuses are always sent ("0" none, "1" correct, "2" wrong). */
    JsonObject userPrematch(Match m, User viewer) {
        Prediction p = prediction(viewer, m);
        if (p == null) p = new Prediction();
        boolean done = Store.finished(m);
        int[] s = Store.score(m);
        String scoreStatus = !done || p.home == null || p.away == null ? "0" : p.home == s[0] && p.away == s[1] ? "1" : "2";
        String teamStatus = !done || p.firstTeam == null ? "0" : p.firstTeam.equals(Store.firstTeamToScore(m)) ? "1" : "2";
        String playerStatus = !done || p.firstPlayer == null ? "0" : p.firstPlayer.equals(Store.firstPlayerToScore(m)) ? "1" : "2";
        JsonObject o = J.o("excitementLevel", p.excitement, "agreeOnFormation", p.agreeFormation, "agreeOnLineup", p.agreeLineup,
                "homePredictScore", p.home, "awayPredictScore", p.away, "predictScoreStatus", scoreStatus,
                "predictPlayerStatus", playerStatus, "predictTeamStatus", teamStatus);
        if (p.firstTeam != null) {
            Team t = store.teams.get(p.firstTeam);
            o.add("firstTeamToScore", t == null ? J.v(p.firstTeam) : team(t));
        }
        if (p.firstPlayer != null) {
            Player pl = store.players.get(p.firstPlayer);
            o.add("firstPlayerToScore", pl == null ? J.v(p.firstPlayer) : player(pl, null, null));
        }
        return o;
    }

    JsonObject worldPrematch(Match m) {
        int excitementSum = 0, excitementCount = 0, formationYes = 0, formationAll = 0, lineupYes = 0, lineupAll = 0;
        for (Map.Entry<String, Prediction> e : store.predictions.entrySet()) {
            if (!e.getKey().endsWith("|" + m.id)) continue;
            Prediction p = e.getValue();
            if (p.excitement != null) {
                excitementSum += p.excitement;
                excitementCount++;
            }
            if (p.agreeFormation != null) {
                formationAll++;
                if (p.agreeFormation) formationYes++;
            }
            if (p.agreeLineup != null) {
                lineupAll++;
                if (p.agreeLineup) lineupYes++;
            }
        }
        return J.o("excitementLevel", excitementCount == 0 ? 0 : Math.round((float) excitementSum / excitementCount),
                "agreeOnFormationPercentage", formationAll == 0 ? 0 : formationYes * 100 / formationAll,
                "agreeOnLineupPercentage", lineupAll == 0 ? 0 : lineupYes * 100 / lineupAll);
    }

    boolean favorite(Match m, User viewer) {
        return viewer != null && (viewer.favoriteTeams.contains(m.home.id) || viewer.favoriteTeams.contains(m.away.id));
    }

    /** A Match; `detail` adds lineups, timeline, standings and statistics. */
    JsonObject match(Match m, User viewer, boolean detail) {
        int[] score = Store.score(m);
        int[] half = Store.score(m, 45);
        Season season = m.league == null ? null : store.seasons.get(m.league.seasonId);
        String passed = m.status == 2 ? "FT" : m.status == 1 ? String.valueOf(store.clock(m)) : null;
        JsonObject o = J.o("id", m.id, "league", league(m.league, viewer), "matchTime", m.at, "status", m.status,
                "passedMinutes", passed, "isCup", m.league.isCup, "stage", stage(m.stage), "isFavorite", favorite(m, viewer),
                "supportedTeamId", prediction(viewer, m) == null ? null : prediction(viewer, m).supportedTeamId,
                "home", team(m.home), "away", team(m.away), "homeFormation", m.home.formation.replace("-", ""), "awayFormation", m.away.formation.replace("-", ""),
                "hasLineup", Store.started(m), "homeScore", score[0], "awayScore", score[1], "homeHalfScore", half[0],
                "awayHalfScore", half[1], "season", season == null ? null : season.name, "location", m.location,
                "userPrematch", viewer == null ? null : userPrematch(m, viewer), "worldPrematch", worldPrematch(m),
                "totalEarnedPoints", points.matchPoints(viewer, m), "round", round(m.round), "referee", m.referee,
                "topPriority", m.topPriority);
        if (Store.finished(m)) o.addProperty("awardPointsTime", J.date(m.at.plusSeconds(2 * 3600)));
        JsonArray homeGoals = new JsonArray(), awayGoals = new JsonArray();
        for (Event e : m.events) {
            if (!e.isGoal() || !Store.started(m)) continue;
            (e.homeGoal() ? homeGoals : awayGoals).add(J.o("playerName", e.player == null ? "" : e.player.name,
                    "minute", e.minute + (e.type == 4 ? " (OG)" : e.type == 2 ? " (P)" : "")));
        }
        o.add("homeGoals", homeGoals);
        o.add("awayGoals", awayGoals);
        if (!detail) return o;
        if (Store.started(m)) {
            o.add("homeLineup", players(Store.lineup(m.home), m, viewer));
            o.add("awayLineup", players(Store.lineup(m.away), m, viewer));
            o.add("homeBackup", players(Store.bench(m.home), m, viewer));
            o.add("awayBackup", players(Store.bench(m.away), m, viewer));
            o.add("homeStats", stats(m, 0));
            o.add("awayStats", stats(m, 1));
            JsonArray events = new JsonArray();
            for (Event e : m.events) events.add(event(e, m));
            int[] full = Store.score(m, 90);
            o.add("timeline", J.o("matchTime", m.at, "scores", J.o("home45", half[0], "away45", half[1],
                    "home90", full[0], "away90", full[1]), "events", events));
        }
        Map<String, List<Row>> groups = store.standings(m.league, m.stage);
        if (m.league.isCup) groups.entrySet().removeIf(g -> g.getValue().stream().noneMatch(r -> r.team == m.home));
        if (!groups.isEmpty()) o.add("leagueStanding", standing(groups));
        return o;
    }

    JsonArray players(List<Player> list, Match m, User viewer) {
        JsonArray array = new JsonArray();
        for (Player p : list) array.add(player(p, m, viewer));
        return array;
    }

    JsonArray matches(List<Match> list, User viewer) {
        JsonArray array = new JsonArray();
        for (Match m : list) array.add(match(m, viewer, false));
        return array;
    }

    /** A User; `self` adds e-mail, `token` adds authToken (auth responses only). */
    JsonObject user(User u, boolean self, String token) {
        Store.Device device = u.deviceId == null ? null : store.devices.get(u.deviceId);
        Store.Squad squad = null;
        for (Store.Squad s : store.squads.values()) if (s.userId.equals(u.id)) squad = s;
        List<String> squadPlayers = new ArrayList<>();
        if (squad != null) for (Store.Member member : squad.members.values()) squadPlayers.add(member.playerId);
        return J.o("id", u.id, "name", u.name, "picture", u.picture == null ? "" : u.picture, "email", self ? u.email : null,
                "authToken", token, "socialProvider", u.socialProvider,
                "device", self && device != null ? J.o("id", device.id, "deviceId", device.deviceId, "os", device.os, "fcmToken", device.fcmToken) : null,
                "country", u.countryId == null ? null : country(u.countryId), "firstLogin", u.logins <= 1, "adsFree", u.adsFree,
                "allowNotification", u.allowNotification, "totalPoints", String.valueOf(points.total(u)),
                "referrals", points.invitationsUsed(u), "favoriteTeams", new ArrayList<>(u.favoriteTeams),
                "favoriteLeagues", new ArrayList<>(u.favoriteLeagues), "favoriteTeamsIDs", new ArrayList<>(u.favoriteTeams),
                "favoriteLeaguesIDs", new ArrayList<>(u.favoriteLeagues), "fantasyTeamName", squad == null ? null : squad.name,
                "fantasyTeamMembers", squad == null ? null : squadPlayers);
    }

    JsonObject publicUser(User u) {
        return user(u, false, null);
    }

    static boolean follows(User viewer, User other) {
        return viewer != null && viewer.following.contains(other.id);
    }

    JsonArray totalReactions(Map<String, Integer> reactions) {
        JsonArray list = new JsonArray();
        for (int type = 0; type <= 1; type++) {
            final int t = type;
            list.add(J.o("type", String.valueOf(type), "count", (int) reactions.values().stream().filter(v -> v == t).count()));
        }
        return list;
    }

    String firstLiker(Map<String, Integer> reactions, int likeType) {
        for (Map.Entry<String, Integer> e : reactions.entrySet()) {
            if (e.getValue() == likeType && store.users.containsKey(e.getKey())) return store.users.get(e.getKey()).name;
        }
        return null;
    }

    JsonObject post(Post p, User viewer, boolean withMatch) {
        User author = store.users.get(p.userId);
        Match m = store.matches.get(p.matchId);
        Event event = null;
        for (Event e : m.events) if (e.id.equals(p.eventId)) event = e;
        JsonArray comments = new JsonArray();
        for (Comment c : p.comments.subList(Math.max(0, p.comments.size() - 2), p.comments.size())) comments.add(comment(c, viewer));
        Integer reaction = viewer == null ? null : p.reactions.get(viewer.id);
        return J.o("id", p.id, "text", p.text, "photo", p.photo, "user", publicUser(author), "event", event == null ? null : event(event, m),
                "isAuthor", viewer != null && viewer.id.equals(p.userId), "isFollowing", follows(viewer, author), "createdAt", p.at,
                "userReaction", reaction == null ? null : String.valueOf(reaction), "totalReactions", totalReactions(p.reactions),
                "totalComments", p.comments.size(), "comments", comments, "mentionedUsers", p.mentions,
                "firstLikeUsername", firstLiker(p.reactions, 0), "match", withMatch ? match(m, viewer, false) : null);
    }

    JsonObject comment(Comment c, User viewer) {
        User author = store.users.get(c.userId);
        return J.o("id", c.id, "user", publicUser(author), "content", c.content, "isAuthor", viewer != null && viewer.id.equals(c.userId),
                "isFollowing", follows(viewer, author), "mentionedUsers", c.mentions, "createdAt", c.at);
    }

    JsonObject substitution(Match m, String teamId, String outId, String inId, User viewer) {
        long all = store.recommendations.stream().filter(r -> r.matchId.equals(m.id) && r.teamId.equals(teamId)).count();
        long same = store.recommendations.stream().filter(r -> r.matchId.equals(m.id) && r.teamId.equals(teamId)
                && r.outId.equals(outId) && r.inId.equals(inId)).count();
        boolean mine = viewer != null && store.recommendations.stream().anyMatch(r -> r.matchId.equals(m.id) && r.userId.equals(viewer.id)
                && r.teamId.equals(teamId) && r.outId.equals(outId) && r.inId.equals(inId));
        return J.o("playerIn", player(store.players.get(inId), m, viewer), "playerOut", player(store.players.get(outId), m, viewer),
                "percentage", all == 0 ? 0 : (int) Math.round(same * 100.0 / all), "recommendedByUser", mine, "totalRatings", (int) same);
    }

    /** AwardedPoint of vo/AwardedPoint. */
    JsonObject award(Points.Award a, User viewer) {
        Match m = a.matchId == null ? null : store.matches.get(a.matchId);
        return J.o("earnedPoints", a.points, "type", String.valueOf(a.type), "details", a.detail == null ? null : String.valueOf(a.detail),
                "goalRate", a.goal == null ? null : goal(a.goal, m, viewer), "playerRate", a.player == null ? null : player(a.player, m, viewer),
                "recommendedSub", a.sub == null ? null : substitution(m, a.sub.teamId, a.sub.outId, a.sub.inId, viewer),
                "predictedScore", a.prediction == null ? null : J.o("homePredictScore", a.prediction.home, "awayPredictScore", a.prediction.away));
    }
}
