// Stand-in for the app's REST backend (not the real server): user profiles, the follow graph, activities,
// points and rankings (all derived from stored actions by Points), league rankings, points history,
// user search and the bonus counters.
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class UserRoutes {

    private final Store store;

    UserRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "users/bonus", r -> bonus(r.user(), "Success"));
        s.route("POST", "users/bonus/rateApp", r -> useBonus(r, "rateApp"));
        s.route("POST", "users/bonus/watchedVideos", r -> useBonus(r, "videos"));
        s.route("GET", "users/rankings/leagues/{leagueId}", this::leagueRankings);
        s.route("GET", "users", this::search);
        s.route("PATCH", "users/{userId}", AuthRoutes::updateUser);
        s.route("GET", "users/{userId}/profile", this::profile);
        s.route("POST", "users/{userId}/follow", this::follow);
        s.route("GET", "users/{userId}/followers", r -> follows(r, true));
        s.route("GET", "users/{userId}/following", r -> follows(r, false));
        s.route("GET", "users/{userId}/activities", this::activities);
        s.route("GET", "users/{userId}/favoriteTeams", r -> {
            User viewer = r.user();
            List<Team> teams = target(r).favoriteTeams.stream().map(store.teams::get).filter(Objects::nonNull).collect(Collectors.toList());
            return J.o("teams", J.a(teams.stream().map(t -> J.o("team", r.v().team(t), "isFollowing", viewer.favoriteTeams.contains(t.id))).toList()));
        });
        s.route("GET", "users/{userId}/myRankings", this::myRankings);
        s.route("GET", "users/{userId}/points", this::points);
        s.route("GET", "users/{userId}/rankings", this::rankings);
        s.route("GET", "users/{userId}/pointsHistory", this::history);
        s.route("GET", "users/{userId}/{leagueId}/pointsHistory/{roundStageId}", this::roundHistory);
    }

    private User target(Req r) {
        return store.userById(r.p("userId"));
    }

    private List<User> followers(User u) {
        return store.users.values().stream().filter(x -> x.following.contains(u.id)).collect(Collectors.toList());
    }

    private Object profile(Req r) {
        User viewer = r.user(), target = target(r);
        Views v = r.v();
        long remaining = v.points.bonusConfig("invitations", 10, 5)[0] - v.points.invitationsUsed(target);
        return J.o("user", v.user(target, viewer == target, null), "isFollowing", Views.follows(viewer, target),
                "totalFollowers", followers(target).size(), "totalFollowings", target.following.size(),
                "totalPoints", v.points.total(target), "remainingInvitations", viewer == target ? Math.max(0, remaining) : null);
    }

    /** A toggle: follows the user, or unfollows when already following. */
    private Object follow(Req r) {
        User viewer = r.user(), target = target(r);
        if (viewer == target) throw StubServer.bad("You can't follow yourself");
        boolean following = J.toggle(viewer.following, target.id);
        return Reply.ok(J.o("isFollowing", following, "totalFollowers", followers(target).size(),
                "totalFollowings", target.following.size(), "userId", target.id), following ? "Followed" : "Unfollowed");
    }

    private JsonArray followsList(List<User> users, User viewer, Views v) {
        return J.a(users.stream().map(u -> J.o("user", v.publicUser(u), "isFollowing", Views.follows(viewer, u))).toList());
    }

    private Object follows(Req r, boolean followers) {
        User viewer = r.user(), target = target(r);
        List<User> all = followers ? followers(target) : target.following.stream().map(store.users::get).filter(Objects::nonNull).collect(Collectors.toList());
        JsonArray list = followsList(StubServer.page(r, all, 25), viewer, r.v());
        return followers ? J.o("totalFollowers", all.size(), "followers", list) : J.o("totalFollowings", all.size(), "following", list);
    }

    /** ProfileActivity items from the user's rates, recommendations, score predictions and posts, newest first. */
    private Object activities(Req r) {
        User viewer = r.user(), target = target(r);
        Views v = r.v();
        List<Object[]> items = new ArrayList<>();
        for (Rate rate : store.goalRates.values()) {
            Match m = store.matches.get(rate.matchId);
            if (rate.userId.equals(target.id)) m.events.stream().filter(e -> e.id.equals(rate.targetId)).findFirst()
                    .ifPresent(e -> items.add(new Object[]{rate.at, m, "0", "goalRate", v.goal(e, m, target)}));
        }
        for (Rate rate : store.playerRates.values()) {
            Match m = store.matches.get(rate.matchId);
            if (rate.userId.equals(target.id)) items.add(new Object[]{rate.at, m, "1", "playerRate", v.player(store.players.get(rate.targetId), m, target)});
        }
        for (Recommendation rec : store.recommendations) {
            Match m = store.matches.get(rec.matchId);
            if (rec.userId.equals(target.id)) items.add(new Object[]{rec.at, m, "2", "recommendedSub", v.substitution(m, rec.teamId, rec.outId, rec.inId, target)});
        }
        store.predictions.forEach((key, p) -> {
            if (key.startsWith(target.id + "|") && p.home != null) items.add(new Object[]{p.at, store.matches.get(key.substring(target.id.length() + 1)),
                    "3", "predictedScore", J.o("homePredictScore", p.home, "awayPredictScore", p.away)});
        });
        for (Post p : store.posts.values()) {
            if (p.userId.equals(target.id)) items.add(new Object[]{p.at, store.matches.get(p.matchId), "4", "post", v.post(p, viewer, false)});
        }
        items.sort(Comparator.comparing((Object[] x) -> (Instant) x[0]).reversed());
        return J.o("activities", J.a(StubServer.page(r, items, 25).stream().map(x -> J.o("user", target.id, "createdAt", x[0],
                "match", v.match((Match) x[1], viewer, false), "type", x[2], (String) x[3], x[4])).toList()));
    }

    private JsonObject ranking(Points.Ranked r, User viewer, Views v) {
        return J.o("user", v.publicUser(r.user), "rank", r.rank, "isFollowing", Views.follows(viewer, r.user), "points", r.points);
    }

    /** The target's rank worldwide, among the people followed, in the country and among each favourite team's fans. */
    private Object myRankings(Req r) {
        User viewer = r.user(), target = target(r);
        Views v = r.v();
        Map<String, Long> totals = new HashMap<>();
        for (User u : store.users.values()) totals.put(u.id, v.points.total(u));
        List<Points.Ranked> world = Points.rank(store.users.values(), u -> totals.get(u.id));
        JsonArray rankings = new JsonArray();
        rankings.add(J.o("type", "0", "rank", Points.rankOf(world, target)));
        List<User> circle = target.following.stream().map(store.users::get).filter(Objects::nonNull).collect(Collectors.toList());
        circle.add(target);
        rankings.add(J.o("type", "1", "rank", Points.rankOf(Points.rank(circle, u -> totals.get(u.id)), target)));
        if (target.countryId != null) {
            List<User> country = store.users.values().stream().filter(u -> target.countryId.equals(u.countryId)).collect(Collectors.toList());
            rankings.add(J.o("type", "2", "rank", Points.rankOf(Points.rank(country, u -> totals.get(u.id)), target), "country", v.country(target.countryId)));
        }
        for (String teamId : target.favoriteTeams) {
            List<User> fans = store.users.values().stream().filter(u -> u.favoriteTeams.contains(teamId)).collect(Collectors.toList());
            if (store.teams.containsKey(teamId)) rankings.add(J.o("type", "3", "rank", Points.rankOf(Points.rank(fans, u -> totals.get(u.id)), target),
                    "team", v.team(store.teams.get(teamId))));
        }
        return J.o("rankings", rankings, "topRankings", J.a(world.subList(0, Math.min(3, world.size())).stream().map(x -> ranking(x, viewer, v)).toList()));
    }

    private Object points(Req r) {
        r.user();
        List<Points.Award> awards = new Points(store).awards(target(r));
        long total = awards.stream().mapToLong(a -> a.points).sum();
        JsonArray list = new JsonArray();
        for (int type = 0; type <= 7; type++) {
            final int t = type;
            long sum = awards.stream().filter(a -> a.type == t).mapToLong(a -> a.points).sum();
            list.add(J.o("type", String.valueOf(type), "totalPoints", sum, "percentage", total == 0 ? 0.0 : Views.round1(sum * 100.0 / total)));
        }
        return J.o("points", list, "totalPoints", total);
    }

    private Object rankings(Req r) {
        User viewer = r.user(), target = target(r);
        String countryId = r.q("countryId"), teamId = r.q("teamId");
        Boolean amongFollowers = r.qBool("amongFollowers");
        List<User> pool = store.users.values().stream().filter(u -> countryId == null || countryId.equals(u.countryId))
                .filter(u -> teamId == null || u.favoriteTeams.contains(teamId))
                .filter(u -> amongFollowers == null || !amongFollowers || u == target || target.following.contains(u.id)).collect(Collectors.toList());
        Views v = r.v();
        return J.o("rankings", J.a(StubServer.page(r, Points.rank(pool, v.points::total), 25).stream().map(x -> ranking(x, viewer, v)).toList()));
    }

    private Object search(Req r) {
        User viewer = r.user();
        String search = r.q("search");
        List<String> excluded = r.qAll("excluded_users_ids");
        List<User> found = store.users.values().stream().filter(u -> u != viewer && !u.isGuest() && !excluded.contains(u.id))
                .filter(u -> search == null || u.name.toLowerCase().contains(search.toLowerCase()))
                .sorted(Comparator.comparing((User u) -> u.name.toLowerCase())).collect(Collectors.toList());
        return J.o("users", followsList(StubServer.page(r, found, 25), viewer, r.v()));
    }

    // ---------------------------------------------------------------------------------------------
    // League rankings and points history

    /** Users ranked by the points they earned in the league's matches of one round, stage, month or the season. */
    private Object leagueRankings(Req r) {
        User viewer = r.user();
        League league = store.league(r.p("leagueId"));
        Views v = r.v();
        String type = r.q("type") == null ? league.rankingsFilter : r.q("type");
        Round currentRound = store.currentRound(league);
        Season season = store.seasons.get(r.q("seasonId") == null ? league.seasonId : r.q("seasonId"));
        if (season == null || !season.leagueId.equals(league.id)) throw StubServer.notFound("Season " + r.q("seasonId") + " of this league");
        JsonObject o = J.o("season", v.season(season), "currentRound", v.round(currentRound), "previousRound", v.round(previousRound(league, currentRound)));
        Predicate<Match> filter;
        if (type.equals("round")) {
            Round round = Store.found(r.q("roundId") == null ? currentRound : store.rounds.get(r.q("roundId")), "Round " + r.q("roundId"));
            o.add("round", v.round(round));
            filter = m -> m.round == round;
        } else if (type.equals("stage")) {
            Stage stage = Store.found(r.q("stageId") == null ? store.currentStage(league) : store.stages.get(r.q("stageId")), "Stage " + r.q("stageId"));
            o.add("stage", v.stage(stage));
            filter = m -> m.stage == stage;
        } else if (type.equals("month")) {
            YearMonth month = r.q("month") == null ? YearMonth.now(r.zone()) : YearMonth.parse(r.q("month").substring(0, 7));
            o.addProperty("month", month.toString());
            filter = m -> YearMonth.from(m.at.atZone(r.zone())).equals(month);
        } else if (type.equals("season")) {
            filter = m -> !m.at.isBefore(season.start) && !m.at.isAfter(season.end);
        } else {
            throw StubServer.bad("type must be round, stage, month or season");
        }
        List<Points.Ranked> ranking = Points.rank(store.users.values(), u -> v.points.total(u, m -> m.league == league && filter.test(m)))
                .stream().filter(x -> x.points > 0).collect(Collectors.toList());
        o.add("rankings", J.a(StubServer.page(r, ranking, 25).stream().map(x -> ranking(x, viewer, v)).toList()));
        ranking.stream().filter(x -> x.user == viewer).findFirst().ifPresent(x -> o.add("currentUserRank", ranking(x, viewer, v)));
        return o;
    }

    private Round previousRound(League league, Round current) {
        return current == null ? null : store.roundsOf(league.seasonId).stream().filter(x -> x.index == current.index - 1).findFirst().orElse(null);
    }

    /** HistoryPoints: one item per league where the user earned points. */
    private Object history(Req r) {
        User viewer = r.user(), target = target(r);
        Views v = r.v();
        List<Points.Award> awards = v.points.awards(target);
        JsonArray list = new JsonArray();
        for (League league : store.leagues.values()) {
            List<Points.Award> mine = awards.stream().filter(a -> a.matchId != null && store.matches.get(a.matchId).league == league).collect(Collectors.toList());
            if (mine.isEmpty()) continue;
            Match last = mine.stream().map(a -> store.matches.get(a.matchId)).max(Comparator.comparing(m -> m.at)).get();
            Country country = store.countries.get(league.countryId);
            Round round = store.currentRound(league);
            List<Stage> stages = store.stagesOf(league.seasonId);
            Stage stage = store.currentStage(league);
            list.add(J.o("_id", league.id, "name", league.name, "countryName", country == null ? null : country.name,
                    "logo", v.image("leagues", league.id), "isCup", league.isCup, "currentRound", v.round(round),
                    "previousRound", v.round(previousRound(league, round)), "currentStage", v.stage(stage),
                    "previousStage", stages.indexOf(stage) > 0 ? v.stage(stages.get(stages.indexOf(stage) - 1)) : null,
                    "match", v.match(last, viewer, false), "points", mine.stream().mapToInt(a -> a.points).sum()));
        }
        return J.o("history", list);
    }

    /** The user's matches of one round or stage of the league, with the points earned in each. */
    private Object roundHistory(Req r) {
        User viewer = r.user(), target = target(r);
        League league = store.league(r.p("leagueId"));
        String id = r.p("roundStageId");
        if (!store.rounds.containsKey(id) && !store.stages.containsKey(id)) throw StubServer.notFound("Round or stage " + id);
        Views v = r.v();
        List<Points.Award> awards = v.points.awards(target);
        JsonArray list = new JsonArray();
        for (Match m : store.matchesOf(league)) {
            boolean inPeriod = (m.round != null && m.round.id.equals(id)) || (m.stage != null && m.stage.id.equals(id));
            if (inPeriod && (store.predictions.containsKey(target.id + "|" + m.id) || awards.stream().anyMatch(a -> m.id.equals(a.matchId)))) {
                list.add(J.o("points", awards.stream().filter(a -> m.id.equals(a.matchId)).mapToInt(a -> a.points).sum(), "match", v.match(m, viewer, false)));
            }
        }
        return J.o("league", v.league(league, viewer), "history", list);
    }

    // ---------------------------------------------------------------------------------------------
    // Bonus

    private Reply bonus(User user, String message) {
        Points points = new Points(store);
        int[] invites = points.bonusConfig("invitations", 10, 5), videos = points.bonusConfig("videos", 5, 2), rate = points.bonusConfig("rateApp", 1, 10);
        return Reply.ok(J.o("invitations", J.o("used", points.invitationsUsed(user), "limit", invites[0], "pointsPerEach", invites[1]),
                "videos", J.o("used", user.videosUsed, "limit", videos[0], "pointsPerEach", videos[1]),
                "rateApp", J.o("used", user.rateAppUsed, "limit", rate[0], "pointsPerEach", rate[1])), message);
    }

    private Object useBonus(Req r, String kind) {
        User user = r.user();
        boolean rateApp = kind.equals("rateApp");
        if ((rateApp ? user.rateAppUsed : user.videosUsed) >= new Points(store).bonusConfig(kind, rateApp ? 1 : 5, 0)[0]) {
            throw new ApiError(409, rateApp ? "The rate-app bonus was already used" : "No video bonus left");
        }
        if (rateApp) user.rateAppUsed++;
        else user.videosUsed++;
        return bonus(user, "Bonus added");
    }
}
