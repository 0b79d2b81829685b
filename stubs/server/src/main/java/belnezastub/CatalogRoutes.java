// Stand-in for the app's REST backend (not the real server): leagues, teams, favourites and follows,
// seasons and their filters, standings, goal and player rate statistics, news, trivia and coupons.
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.util.*;
import java.util.stream.Collectors;

final class CatalogRoutes {

    private final Store store;

    CatalogRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "leagues", this::leagues);
        s.route("GET", "leagues/favoriteLeagues", r -> favoriteLeagues(r, r.user(), "Success"));
        s.route("PATCH", "leagues/favoriteLeagues", r -> {
            User user = r.user();
            replace(user.favoriteLeagues, r.list("favoriteLeagueIds"), store::league, r.body.has("favoriteLeagueIds"));
            return favoriteLeagues(r, user, "Favourite leagues updated");
        });
        s.route("GET", "leagues/goalRates", r -> goalRates(r, null, null));
        s.route("GET", "leagues/playerRates", r -> playerRates(r, null, null));
        s.route("PATCH", "leagues/{leagueId}/follow", r -> {
            User user = r.user();
            League league = store.league(r.p("leagueId"));
            boolean following = J.toggle(user.favoriteLeagues, league.id);
            return Reply.ok(J.o("isFollowing", following, "league", r.v().league(league, user)), following ? "League followed" : "League unfollowed");
        });
        s.route("GET", "leagues/{leagueId}/goalRates", r -> goalRates(r, store.league(r.p("leagueId")), r.q("teamId")));
        s.route("GET", "leagues/{leagueId}/playerRates", r -> playerRates(r, store.league(r.p("leagueId")), r.q("teamId")));
        s.route("GET", "leagues/{leagueId}/teams", r -> J.o("teams", teams(store.teamsOf(store.league(r.p("leagueId"))), r.v())));
        s.route("GET", "leagues/{leagueId}/seasons", r -> {
            League league = store.league(r.p("leagueId"));
            return J.o("currentSeason", r.v().season(store.seasons.get(league.seasonId)), "seasons", J.a(store.seasons.values().stream()
                    .filter(x -> x.leagueId.equals(league.id)).sorted(Comparator.comparing((Season x) -> x.start).reversed()).map(r.v()::season).toList()));
        });
        s.route("GET", "leagues/{leagueId}/seasons/{seasonId}/filter", this::seasonFilter);
        s.route("GET", "players/{playerId}/lastMatches", r -> J.o("lastMatches",
                playerMatches(Store.found(store.players.get(r.p("playerId")), "Player " + r.p("playerId")), r.q("leagueId"), r.v())));
        s.route("GET", "teams", r -> {
            String name = r.q("name");
            List<Team> found = store.teams.values().stream().filter(t -> name == null || t.name.toLowerCase().contains(name.toLowerCase())).collect(Collectors.toList());
            return J.o("teams", teams(StubServer.page(r, found, 250), r.v()), "pagination", StubServer.pagination(r, 250));
        });
        s.route("GET", "teams/favoriteTeams", r -> favoriteTeams(r, r.user(), "Success"));
        s.route("PATCH", "teams/favoriteTeams", r -> {
            User user = r.user();
            replace(user.favoriteTeams, r.list("favoriteTeamIds"), store::team, r.body.has("favoriteTeamIds"));
            return favoriteTeams(r, user, "Favourite teams updated");
        });
        s.route("PATCH", "teams/{teamId}/follow", r -> {
            Team team = store.team(r.p("teamId"));
            boolean following = J.toggle(r.user().favoriteTeams, team.id);
            return Reply.ok(J.o("team", r.v().team(team), "isFollowing", following), following ? "Team followed" : "Team unfollowed");
        });
        s.route("GET", "teams/{teamId}/players", r -> {
            Team t = store.team(r.p("teamId"));
            return J.o("team", r.v().team(t), "players", r.v().players(t.players, null, r.viewer()));
        });
        s.route("GET", "teams/{teamId}/info", this::teamInfo);
        s.route("GET", "teams/{teamId}/standings", r -> {
            Views v = r.v();
            return J.o("result", J.a(store.team(r.p("teamId")).leagueIds.stream().map(store.leagues::get).map(l -> J.o("league", v.league(l, r.viewer()),
                    "isCup", l.isCup, "stages", J.a(store.stagesOf(l.seasonId).stream().map(v::stage).toList()), "standings", v.standing(store.standings(l, null)))).toList()));
        });
        s.route("GET", "teams/{teamId}/groupedMatches", r -> {
            Team t = store.team(r.p("teamId"));
            List<Match> page = StubServer.page(r, teamMatches(t), 250);
            return J.o("groupedMatches", J.a(t.leagueIds.stream().filter(id -> page.stream().anyMatch(m -> m.league.id.equals(id)))
                    .map(id -> J.o("league", r.v().league(store.leagues.get(id), r.viewer()), "matches",
                            r.v().matches(page.stream().filter(m -> m.league.id.equals(id)).collect(Collectors.toList()), r.viewer()))).toList()));
        });
        s.route("GET", "teams/{teamId}/squad", r -> J.o("players", r.v().players(store.team(r.p("teamId")).players, null, r.viewer())));
        s.route("GET", "news", r -> news(r, false));
        s.route("GET", "news/highlights", r -> news(r, true));
        s.route("GET", "trivia", r -> trivia(r, false));
        s.route("GET", "trivia/myAnswers", r -> trivia(r, true));
        s.route("POST", "trivia/answer", this::answer);
        s.route("GET", "newCoupons", this::coupons);
        s.route("GET", "newCoupons/{couponId}", r -> J.o("coupon", coupon(Store.found(store.coupons.stream()
                .filter(c -> c.get("id").getAsString().equals(r.p("couponId"))).findFirst().orElse(null), "Coupon " + r.p("couponId")), r.v(), false)));
    }

    private JsonArray teams(List<Team> list, Views v) {
        return J.a(list.stream().map(v::team).toList());
    }

    /** A full replacement of a favourites set; every id must exist. */
    private void replace(Set<String> favorites, List<String> ids, java.util.function.Function<String, Object> check, boolean sent) {
        if (!sent) throw StubServer.bad("The list of favourite ids is required");
        ids.forEach(check::apply);
        favorites.clear();
        favorites.addAll(ids);
    }

    // ---------------------------------------------------------------------------------------------
    // Leagues

    /** With `include` (rounds,stages): RoundLeagues; otherwise the leagues whose name contains `name`. */
    private Object leagues(Req r) {
        User viewer = r.viewer();
        Views v = r.v();
        if (r.q("include") == null) {
            String name = r.q("name");
            List<League> found = store.leagues.values().stream().filter(l -> name == null || l.name.toLowerCase().contains(name.toLowerCase())).collect(Collectors.toList());
            return J.o("leagues", J.a(StubServer.page(r, found, 250).stream().map(l -> v.league(l, viewer)).toList()), "pagination", StubServer.pagination(r, 250));
        }
        JsonArray list = new JsonArray();
        for (League l : StubServer.page(r, new ArrayList<>(store.leagues.values()), 25)) {
            List<Round> rounds = store.roundsOf(l.seasonId);
            List<Stage> stages = store.stagesOf(l.seasonId);
            int ri = rounds.indexOf(store.currentRound(l)), si = stages.indexOf(store.currentStage(l));
            list.add(J.o("league", v.league(l, viewer), "currentRound", ri < 0 ? null : v.round(rounds.get(ri)),
                    "nextRound", ri >= 0 && ri + 1 < rounds.size() ? v.round(rounds.get(ri + 1)) : null, "previousRound", ri > 0 ? v.round(rounds.get(ri - 1)) : null,
                    "currentStage", si < 0 ? null : v.stage(stages.get(si)), "nextStage", si >= 0 && si + 1 < stages.size() ? v.stage(stages.get(si + 1)) : null,
                    "previousStage", si > 0 ? v.stage(stages.get(si - 1)) : null));
        }
        return J.o("leagues", list, "pagination", StubServer.pagination(r, 25));
    }

    private Reply favoriteLeagues(Req r, User user, String message) {
        return Reply.ok(J.o("leagues", J.a(user.favoriteLeagues.stream().map(store.leagues::get).filter(Objects::nonNull).map(l -> r.v().league(l, user)).toList())), message);
    }

    /** Rounds, stages and months (yyyy-MM, up to now) of a season, with the current ones. */
    private Object seasonFilter(Req r) {
        League league = store.league(r.p("leagueId"));
        Season season = store.seasons.get(r.p("seasonId"));
        if (season == null || !season.leagueId.equals(league.id)) throw StubServer.notFound("Season " + r.p("seasonId") + " of this league");
        Views v = r.v();
        boolean current = season.id.equals(league.seasonId);
        List<String> months = new ArrayList<>();
        YearMonth last = YearMonth.from(season.end.atZone(r.zone())), now = YearMonth.now(r.zone());
        for (YearMonth m = YearMonth.from(season.start.atZone(r.zone())); !m.isAfter(now.isBefore(last) ? now : last); m = m.plusMonths(1)) months.add(m.toString());
        return J.o("currentRound", current ? v.round(store.currentRound(league)) : null, "currentStage", current ? v.stage(store.currentStage(league)) : null,
                "currentMonth", months.isEmpty() ? null : months.get(months.size() - 1), "rounds", J.a(store.roundsOf(season.id).stream().map(v::round).toList()),
                "stages", J.a(store.stagesOf(season.id).stream().map(v::stage).toList()), "months", months);
    }

    // ---------------------------------------------------------------------------------------------
    // Statistics from stored rates (top 10 over all leagues; up to 100 in one league)

    private Object goalRates(Req r, League league, String teamId) {
        Views v = r.v();
        List<Object[]> goals = new ArrayList<>();
        for (Match m : store.matches.values()) {
            if (!Store.started(m) || (league != null && m.league != league)) continue;
            for (Event e : m.events) {
                int count = Points.count(store.goalRates.values(), m.id, e.id);
                if (!e.isGoal() || (teamId != null && !(e.homeGoal() ? m.home : m.away).id.equals(teamId)) || (league == null && count == 0)) continue;
                goals.add(new Object[]{Points.average(store.goalRates.values(), m.id, e.id), count, e, m});
            }
        }
        goals.sort(Comparator.comparing((Object[] x) -> (Double) x[0]).thenComparing(x -> (Integer) x[1]).reversed());
        return J.o("goals", J.a(goals.subList(0, Math.min(league == null ? 10 : 100, goals.size())).stream().map(x -> {
            Event e = (Event) x[2];
            return J.o("id", e.id, "minute", e.minute, "player", e.player == null ? null : v.player(e.player, null, null),
                    "assistPlayer", e.assist == null ? null : v.player(e.assist, null, null), "rate", Views.round1((Double) x[0]),
                    "totalRatings", x[1], "homeEvent", e.homeGoal(), "match", v.match((Match) x[3], r.viewer(), false));
        }).toList()));
    }

    private Object playerRates(Req r, League league, String teamId) {
        Views v = r.v();
        Map<Player, Double> averages = store.playerRates.values().stream()
                .filter(x -> league == null || store.matches.get(x.matchId).league == league)
                .collect(Collectors.groupingBy(x -> store.players.get(x.targetId), Collectors.averagingInt(x -> x.rate)));
        List<Player> rated = averages.keySet().stream().filter(p -> teamId == null || p.team.id.equals(teamId))
                .sorted(Comparator.comparing(averages::get).reversed()).limit(league == null ? 10 : 100).collect(Collectors.toList());
        return J.o("players", J.a(rated.stream().map(p -> J.o("id", p.id, "name", p.name, "number", p.number, "photo", v.image("players", p.id),
                "rate", Views.round1(averages.get(p)), "team", v.team(p.team), "playerStatisticsMatches", playerMatches(p, league == null ? null : league.id, v))).toList()));
    }

    /** PlayerStatisticsMatches of the player's last 5 started matches (optionally in one league). */
    private JsonArray playerMatches(Player p, String leagueId, Views v) {
        return J.a(store.matches.values().stream().filter(m -> (leagueId == null || m.league.id.equals(leagueId)) && store.minutesPlayed(m, p) > 0)
                .sorted(Comparator.comparing((Match m) -> m.at).reversed()).limit(5).map(m -> {
                    int count = Points.count(store.playerRates.values(), m.id, p.id);
                    return J.o("displayWorldRate", count > 0, "rate", count == 0 ? null : Views.round1(Points.average(store.playerRates.values(), m.id, p.id)),
                            "opponentTeam", v.team(m.home == p.team ? m.away : m.home));
                }).toList());
    }

    // ---------------------------------------------------------------------------------------------
    // Teams

    private Reply favoriteTeams(Req r, User user, String message) {
        return Reply.ok(J.o("favoriteTeams", teams(user.favoriteTeams.stream().map(store.teams::get).filter(Objects::nonNull).collect(Collectors.toList()), r.v())), message);
    }

    private List<Match> teamMatches(Team t) {
        return store.matches.values().stream().filter(m -> m.home == t || m.away == t).sorted(Comparator.comparing(m -> m.at)).collect(Collectors.toList());
    }

    /** TeamDto; highlightedMatch is the live match, else the next one, else the last one. */
    private Object teamInfo(Req r) {
        User viewer = r.viewer();
        Team t = store.team(r.p("teamId"));
        Views v = r.v();
        List<Match> list = teamMatches(t);
        Match highlighted = list.stream().filter(m -> m.status == 1).findFirst().orElse(list.stream().filter(m -> m.status == 0 && m.at.isAfter(Instant.now()))
                .findFirst().orElse(list.isEmpty() ? null : list.get(list.size() - 1)));
        return J.o("team", J.o("country", v.country(t.countryId), "code", t.code, "leagues", J.a(t.leagueIds.stream().map(id -> v.league(store.leagues.get(id), viewer)).toList()),
                "name", t.name, "logo", v.image("teams", t.id), "id", t.id, "followersCount", store.users.values().stream().filter(u -> u.favoriteTeams.contains(t.id)).count(),
                "isFavorite", viewer != null && viewer.favoriteTeams.contains(t.id), "highlightedMatch", highlighted == null ? null : v.match(highlighted, viewer, false)));
    }

    // ---------------------------------------------------------------------------------------------
    // News, trivia, coupons

    private JsonObject teamDto(Team t, User viewer, Views v) {
        return J.o("id", t.id, "name", t.name, "logo", v.image("teams", t.id), "isFavorite", viewer != null && viewer.favoriteTeams.contains(t.id));
    }

    /** A News item; with `card` the NewsCardItem form (numeric type) used by community highlights. */
    JsonObject newsItem(JsonObject n, User viewer, Views v, boolean card) {
        String id = n.get("id").getAsString(), link = n.get("link").getAsString(), type = n.get("type").getAsString();
        List<JsonObject> teams = new ArrayList<>(), leagues = new ArrayList<>();
        for (JsonElement t : n.getAsJsonArray("teamIds")) teams.add(teamDto(store.teams.get(t.getAsString()), viewer, v));
        for (JsonElement l : n.getAsJsonArray("leagueIds")) leagues.add(v.league(store.leagues.get(l.getAsString()), viewer));
        return J.o("id", id, "title", n.get("title").getAsString(), "description", n.get("description").getAsString(), "photo", v.image("news", id),
                "link", link.isEmpty() ? link : v.base + link, "date", store.day(n.get("day").getAsInt()).plusSeconds(9 * 3600),
                "type", card ? List.of("URL_NEWS", "VIDEO_NEWS", "PLAIN_NEWS").indexOf(type) : type, "teams", teams, "leagues", leagues);
    }

    private Object news(Req r, boolean highlights) {
        List<JsonObject> found = store.news.stream().filter(n -> !highlights || n.get("highlight").getAsBoolean())
                .sorted(Comparator.comparingInt((JsonObject n) -> n.get("day").getAsInt()).reversed()).collect(Collectors.toList());
        return J.o("news", J.a(StubServer.page(r, found, 25).stream().map(n -> newsItem(n, r.viewer(), r.v(), false)).toList()));
    }

    /** TriviaQuestion.status 0..6 from the clock and the viewer's answer. */
    static int status(Trivia t, String answer) {
        if (Instant.now().isBefore(t.expires)) return answer == null ? 0 : 1;
        if (!Points.announced(t)) return answer == null ? 5 : 2;
        return answer == null ? 6 : answer.equals(t.correct) ? 3 : 4;
    }

    private Object trivia(Req r, boolean mine) {
        User viewer = mine ? r.user() : r.viewer();
        List<Trivia> found = store.trivia.values().stream().filter(t -> !mine || t.answers.containsKey(viewer.id))
                .sorted(Comparator.comparing((Trivia t) -> t.expires).reversed()).collect(Collectors.toList());
        return J.o("trivias", J.a(StubServer.page(r, found, 25).stream().map(t -> {
            String answer = viewer == null ? null : t.answers.get(viewer.id);
            return J.o("_id", t.id, "title", t.title, "status", status(t, answer), "answersCount", t.answers.size(), "awardPoints", t.points,
                    "choices", J.a(t.choices.stream().map(c -> J.o("_id", c[0], "title", c[1])).toList()),
                    "correctAnswer", Points.announced(t) ? choiceTitle(t, t.correct) : null, "expirationDate", J.date(t.expires), "userAnswer", choiceTitle(t, answer));
        }).toList()));
    }

    /** The app shows and compares answers by the choice's title (TriviaQuestion.userAnswer, correctAnswer). */
    private static String choiceTitle(Trivia t, String choiceId) {
        return t.choices.stream().filter(c -> c[0].equals(choiceId)).map(c -> c[1]).findFirst().orElse(null);
    }

    private Object answer(Req r) {
        User user = r.user();
        Trivia t = Store.found(store.trivia.get(r.need("triviaId", "Trivia id")), "Trivia question " + r.s("triviaId"));
        String answerId = r.need("answerId", "Answer");
        if (!Instant.now().isBefore(t.expires)) throw StubServer.bad("This question is closed");
        if (t.answers.containsKey(user.id)) throw new ApiError(409, "You already answered this question");
        if (t.choices.stream().noneMatch(c -> c[0].equals(answerId))) throw StubServer.bad("Answer " + answerId + " is not a choice of this question");
        t.answers.put(user.id, answerId);
        return Reply.ok(J.o("triviaId", t.id, "answerId", answerId, "answersCount", t.answers.size()), "Answer saved");
    }

    private JsonObject category(String id) {
        return J.o("id", id, "name", store.couponCategories.stream().filter(c -> c.get("id").getAsString().equals(id))
                .map(c -> c.get("name").getAsString()).findFirst().orElse(id));
    }

    /** Coupon, or HighlightedCoupon (without description, promotion and countries). */
    private JsonObject coupon(JsonObject c, Views v, boolean highlighted) {
        String id = c.get("id").getAsString(), code = c.get("code").getAsString(), promotion = c.get("promotion").getAsString();
        return J.o("id", id, "name", c.get("name").getAsString(), "category", category(c.get("categoryId").getAsString()), "photo", v.image("coupons", id),
                "code", code, "url", v.base + "pages/coupon-" + id, "boostinyCampaignId", "campaign-" + id, "benefit", c.get("benefit").getAsString(),
                "howItWorks", "Copy the code " + code + " and use it at checkout.", "terms", "One use per account while the offer lasts.",
                "callToAction", "Get " + promotion, "description", highlighted ? null : c.get("description").getAsString(), "promotion", highlighted ? null : promotion,
                "countries", highlighted ? null : J.a(c.getAsJsonArray("countryIds").asList().stream().map(x -> v.country(x.getAsString())).toList()));
    }

    /** Coupons of a category (all when categoryId is empty) offered in the viewer's country. */
    private Object coupons(Req r) {
        User viewer = r.viewer();
        Views v = r.v();
        String categoryId = r.q("categoryId");
        List<JsonObject> found = store.coupons.stream().filter(c -> categoryId == null || c.get("categoryId").getAsString().equals(categoryId))
                .filter(c -> viewer == null || viewer.countryId == null || c.getAsJsonArray("countryIds").isEmpty()
                        || c.getAsJsonArray("countryIds").asList().stream().anyMatch(x -> x.getAsString().equals(viewer.countryId))).collect(Collectors.toList());
        return J.o("coupons", J.a(StubServer.page(r, found, 25).stream().map(c -> coupon(c, v, false)).toList()),
                "highlightedCoupons", J.a(found.stream().filter(c -> c.get("highlighted").getAsBoolean()).map(c -> coupon(c, v, true)).toList()),
                "categories", J.a(store.couponCategories.stream().map(c -> category(c.get("id").getAsString())).toList()), "pagination", StubServer.pagination(r, 25));
    }
}
