// Stand-in for the app's REST backend (not the real server): matches (lists, details, players, events),
// prematch opinions and score predictions, goal and player rates, recommended substitutions, cup stages,
// and the match social part (posts, reactions, comments, shares, photos, opinions, home feed).
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class MatchRoutes {

    private static final int MAX_RECOMMENDATIONS = 3;

    private final Store store;

    MatchRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "matches", this::list);
        s.route("GET", "matches/predictables", r -> list(r, m -> m.status == 0 && m.at.isAfter(Instant.now())
                && !m.at.isBefore(date(r.q("date"), r.zone()).atStartOfDay(r.zone()).toInstant())));
        s.route("GET", "matches/supportedMatches", r -> {
            User u = r.user();
            return list(r, m -> u.favoriteTeams.contains(m.home.id) || u.favoriteTeams.contains(m.away.id));
        });
        s.route("GET", "matches/highlighted", this::highlighted);
        s.route("GET", "matches/{matchId}", r -> details(r, "Success"));
        s.route("GET", "matches/{matchId}/players", this::players);
        s.route("GET", "matches/{matchId}/events", r -> J.o("events", events(r, e -> true)));
        s.route("GET", "matches/{matchId}/eventsWithPosts", r -> J.o("eventsWithPosts",
                events(r, e -> store.posts.values().stream().anyMatch(p -> e.id.equals(p.eventId)))));
        s.route("GET", "matches/{matchId}/goalRates", this::goalRates);
        s.route("GET", "matches/{matchId}/points", this::points);
        s.route("PATCH", "matches/{matchId}/supportTeam", this::supportTeam);
        s.route("PATCH", "matches/{matchId}/agreeOnLineup", r -> prematch(r, "agreeOnLineup"));
        s.route("PATCH", "matches/{matchId}/agreeOnFormation", r -> prematch(r, "agreeOnFormation"));
        s.route("PATCH", "matches/{matchId}/excitementLevel", r -> prematch(r, "excitementLevel"));
        s.route("PATCH", "matches/{matchId}/predictScore", this::predictScore);
        s.route("PATCH", "matches/{matchId}/rateGoal", this::rateGoal);
        s.route("PATCH", "matches/{matchId}/ratePlayer", this::ratePlayer);
        s.route("GET", "matches/{matchId}/playerRates", r -> {
            Match m = match(r);
            return J.o("displayWolrdRate", Store.finished(m), "homePlayers", r.v().players(store.participants(m, true), m, r.viewer()),
                    "awayPlayers", r.v().players(store.participants(m, false), m, r.viewer()));
        });
        s.route("PATCH", "matches/{matchId}/recommendSub", this::recommendSub);
        s.route("GET", "matches/{matchId}/overallRecommendations", r -> overall(r, match(r), r.viewer(), "Success"));
        s.route("GET", "stages/{stageId}/matches", this::stage);
        s.route("GET", "matches/{matchId}/posts", this::posts);
        s.route("POST", "matches/{matchId}/posts", this::createPost);
        s.route("GET", "matches/{matchId}/posts/{postId}", r -> J.o("post", r.v().post(post(r), r.viewer(), false)));
        s.route("POST", "matches/{matchId}/posts/{postId}/react", this::react);
        s.route("GET", "matches/{matchId}/posts/{postId}/comments", this::comments);
        s.route("POST", "matches/{matchId}/posts/{postId}/comments", this::comment);
        s.route("POST", "matches/{matchId}/posts/{postId}/share", r -> {
            Post p = post(r);
            p.shares.add(r.user().id);
            return Reply.ok(J.o("shares", p.shares.size()), "Post shared");
        });
        s.route("GET", "matches/{matchId}/photos", r -> items(r, store.photos, "photos"));
        s.route("POST", "matches/{matchId}/photos", r -> share(r, store.photos, "photoUrl", "Photo shared"));
        s.route("GET", "matches/{matchId}/opinions", r -> items(r, store.opinions, "opinions"));
        s.route("POST", "matches/{matchId}/opinions", r -> share(r, store.opinions, "opinion", "Opinion shared"));
        s.route("GET", "home/feed", r -> {
            List<Post> list = store.posts.values().stream().sorted(Comparator.comparing((Post p) -> p.at).reversed()).collect(Collectors.toList());
            JsonArray array = new JsonArray();
            for (Post p : StubServer.page(r, list, 10)) array.add(r.v().post(p, r.viewer(), true));
            return J.o("posts", array, "pagination", StubServer.pagination(r, 10));
        });
    }

    private Match match(Req r) {
        return store.match(r.p("matchId"));
    }

    // ---------------------------------------------------------------------------------------------
    // Lists

    /** The date query: yyyy-MM-dd (also dd-MM-yyyy, dd/MM/yyyy, an ISO date-time or epoch millis); today when absent. */
    static LocalDate date(String text, ZoneId zone) {
        if (text == null || text.isBlank()) return LocalDate.now(zone);
        String value = text.trim();
        if (value.matches("\\d{10,}")) return Instant.ofEpochMilli(Long.parseLong(value)).atZone(zone).toLocalDate();
        for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(value.length() > 10 && value.charAt(4) == '-' ? value.substring(0, 10) : value, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException e) {
                // try the next form
            }
        }
        throw StubServer.bad("date '" + value + "' is not a date (expected yyyy-MM-dd)");
    }

    private List<Match> select(Predicate<Match> filter) {
        return store.matches.values().stream().filter(filter).sorted(Comparator.comparing((Match m) -> m.at).thenComparing(m -> m.id))
                .collect(Collectors.toList());
    }

    private Predicate<Match> onDate(Req r) {
        LocalDate day = date(r.q("date"), r.zone());
        return m -> m.at.atZone(r.zone()).toLocalDate().equals(day);
    }

    /** MatchesList: the live ones (live=1) or the day's; the viewer's teams' matches go to favoritesMatches on the first page. */
    private Object list(Req r) {
        User viewer = r.viewer();
        Views v = r.v();
        Integer live = r.qInt("live");
        List<Match> pool = select(live != null && live == 1 ? m -> m.status == 1 : onDate(r));
        Integer offset = r.qInt("offset");
        List<Match> favorites = offset == null || offset == 0 ? pool.stream().filter(m -> v.favorite(m, viewer)).collect(Collectors.toList()) : List.of();
        return J.o("favoritesMatches", v.matches(favorites, viewer),
                "matches", v.matches(StubServer.page(r, pool.stream().filter(m -> !v.favorite(m, viewer)).collect(Collectors.toList()), 25), viewer),
                "pagination", StubServer.pagination(r, 25));
    }

    private Object list(Req r, Predicate<Match> filter) {
        return J.o("favoritesMatches", new JsonArray(), "matches", r.v().matches(StubServer.page(r, select(filter), 25), r.viewer()),
                "pagination", StubServer.pagination(r, 25));
    }

    /** The day's top matches and those of the viewer's teams; else the day's matches; else the nearest ones. */
    private Object highlighted(Req r) {
        User viewer = r.viewer();
        Views v = r.v();
        List<Match> day = select(onDate(r));
        List<Match> pool = day.stream().filter(m -> m.topPriority || v.favorite(m, viewer)).collect(Collectors.toList());
        if (pool.isEmpty()) pool = day;
        if (pool.isEmpty()) pool = select(m -> m.status == 1 || m.at.isAfter(Instant.now()));
        pool.sort(Comparator.comparing((Match m) -> m.status == 1 ? 0 : m.status == 0 ? 1 : 2).thenComparing(m -> m.at));
        return J.o("favoritesMatches", new JsonArray(), "matches", v.matches(pool.subList(0, Math.min(10, pool.size())), viewer));
    }

    private Reply details(Req r, String message) {
        User viewer = r.viewer();
        Match m = match(r);
        Views v = r.v();
        JsonArray stages = m.league.isCup ? new JsonArray() : null;
        if (stages != null) for (Stage s : store.stagesOf(m.league.seasonId)) stages.add(v.stage(s));
        return Reply.ok(J.o("stages", stages, "match", v.match(m, viewer, true), "createPost", viewer != null && Store.started(m)), message);
    }

    private Object players(Req r) {
        User viewer = r.viewer();
        Match m = match(r);
        Views v = r.v();
        return J.o("homeLineup", v.players(Store.lineup(m.home), m, viewer), "homeBackup", v.players(Store.bench(m.home), m, viewer),
                "awayLineup", v.players(Store.lineup(m.away), m, viewer), "awayBackup", v.players(Store.bench(m.away), m, viewer));
    }

    /** Events up to the live clock. */
    private List<Event> shown(Match m) {
        int clock = store.clock(m);
        return m.events.stream().filter(e -> Store.started(m) && e.minuteValue() <= clock).collect(Collectors.toList());
    }

    private JsonArray events(Req r, Predicate<Event> filter) {
        Match m = match(r);
        JsonArray list = new JsonArray();
        for (Event e : shown(m)) if (filter.test(e)) list.add(r.v().event(e, m));
        return list;
    }

    private Object goalRates(Req r) {
        User viewer = r.viewer();
        Match m = match(r);
        boolean rated = viewer != null && store.goalRates.values().stream().anyMatch(x -> x.userId.equals(viewer.id) && x.matchId.equals(m.id));
        JsonArray list = new JsonArray();
        for (Event e : shown(m)) if (e.isGoal()) list.add(r.v().goal(e, m, viewer));
        return J.o("displayWorldRate", Store.finished(m) || rated, "goals", list);
    }

    private Object points(Req r) {
        User user = r.user();
        Match m = match(r);
        Views v = r.v();
        Store.Period period = m.round != null ? m.round : m.stage;
        JsonObject round = m.round != null ? v.round(m.round) : J.o("id", m.stage == null ? m.id : m.stage.id,
                "name", m.stage == null ? m.league.name : m.stage.name, "startDate", period == null ? m.at : period.start, "endDate", period == null ? m.at : period.end);
        List<Points.Award> awards = v.points.awards(user).stream().filter(a -> m.id.equals(a.matchId)).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Points.Award a : StubServer.page(r, awards, awards.size() + 1)) list.add(v.award(a, user));
        return J.o("round", round, "awardedPoints", list);
    }

    // ---------------------------------------------------------------------------------------------
    // Prematch and predictions

    private Prediction prediction(User u, Match m) {
        return store.predictions.computeIfAbsent(u.id + "|" + m.id, key -> new Prediction());
    }

    private void checkTeam(Match m, String teamId) {
        if (!teamId.equals(m.home.id) && !teamId.equals(m.away.id)) throw StubServer.bad("Team " + teamId + " does not play in this match");
    }

    private Object supportTeam(Req r) {
        User user = r.user();
        Match m = match(r);
        String teamId = r.need("teamId", "Team id");
        checkTeam(m, teamId);
        prediction(user, m).supportedTeamId = teamId;
        return Reply.ok(J.o("supportedTeam", r.v().team(store.team(teamId))), "Team supported");
    }

    private Object prematch(Req r, String field) {
        User user = r.user();
        Match m = match(r);
        if (Store.finished(m)) throw StubServer.bad("The match is finished");
        Prediction p = prediction(user, m);
        if (field.equals("excitementLevel")) {
            Integer level = r.i(field);
            if (level == null || level < 0 || level > 100) throw StubServer.bad("excitementLevel must be a number from 0 to 100");
            p.excitement = level;
        } else {
            Boolean value = r.b(field);
            if (value == null) throw StubServer.bad(field + " is required");
            if (field.equals("agreeOnLineup")) p.agreeLineup = value;
            else p.agreeFormation = value;
        }
        return details(r, "Saved");
    }

    /** A partial update: only the fields sent change. */
    private Object predictScore(Req r) {
        User user = r.user();
        Match m = match(r);
        if (m.status != 0 || !m.at.isAfter(Instant.now())) throw StubServer.bad("Predictions are closed for this match");
        Integer home = r.i("homePredictScore"), away = r.i("awayPredictScore");
        String firstTeam = r.s("firstTeamToScore"), firstPlayer = r.s("firstPlayerToScore");
        if (home == null && away == null && firstTeam == null && firstPlayer == null) throw StubServer.bad("Nothing to predict");
        if ((home != null && (home < 0 || home > 30)) || (away != null && (away < 0 || away > 30))) throw StubServer.bad("A predicted score must be from 0 to 30");
        if (firstTeam != null && !firstTeam.equals("draw")) checkTeam(m, firstTeam);
        Player scorer = firstPlayer == null || firstPlayer.equals("draw") ? null : store.players.get(firstPlayer);
        if (firstPlayer != null && !firstPlayer.equals("draw") && (scorer == null || (scorer.team != m.home && scorer.team != m.away))) {
            throw StubServer.bad("Player " + firstPlayer + " does not play in this match");
        }
        Prediction p = prediction(user, m);
        if (home != null || away != null) {
            p.home = home != null ? home : p.home != null ? p.home : 0;
            p.away = away != null ? away : p.away != null ? p.away : 0;
        }
        if (firstTeam != null) p.firstTeam = firstTeam;
        if (firstPlayer != null) p.firstPlayer = firstPlayer;
        p.at = Instant.now();
        return details(r, "Prediction saved");
    }

    // ---------------------------------------------------------------------------------------------
    // Rates and substitutions

    private void rate(Req r, Map<String, Rate> rates, User user, Match m, String targetId) {
        Integer value = r.i("rate");
        if (value == null || value < 1 || value > 10) throw StubServer.bad("rate must be from 1 to 10");
        Rate rate = new Rate();
        rate.userId = user.id;
        rate.matchId = m.id;
        rate.targetId = targetId;
        rate.rate = value;
        rate.at = Instant.now();
        rates.put(user.id + "|" + m.id + "|" + targetId, rate);
    }

    private Object rateGoal(Req r) {
        User user = r.user();
        Match m = match(r);
        String goalId = r.need("goalId", "Goal id");
        Event goal = Store.found(shown(m).stream().filter(e -> e.isGoal() && e.id.equals(goalId)).findFirst().orElse(null), "Goal " + goalId + " of this match");
        rate(r, store.goalRates, user, m, goal.id);
        return Reply.ok(J.o("goal", r.v().goal(goal, m, user)), "Goal rated");
    }

    private Object ratePlayer(Req r) {
        User user = r.user();
        Match m = match(r);
        if (!Store.started(m)) throw StubServer.bad("Players can be rated once the match has started");
        Player player = store.players.get(r.need("playerId", "Player id"));
        if (player == null || (!store.participants(m, true).contains(player) && !store.participants(m, false).contains(player))) {
            throw StubServer.notFound("Player " + r.s("playerId") + " in this match");
        }
        rate(r, store.playerRates, user, m, player.id);
        return Reply.ok(r.v().player(player, m, user), "Player rated");
    }

    private Object recommendSub(Req r) {
        User user = r.user();
        Match m = match(r);
        if (Store.finished(m)) throw StubServer.bad("The match is finished");
        Recommendation rec = new Recommendation();
        rec.teamId = r.need("teamId", "Team id");
        rec.outId = r.need("playerOutId", "Player out");
        rec.inId = r.need("playerInId", "Player in");
        checkTeam(m, rec.teamId);
        boolean home = rec.teamId.equals(m.home.id);
        Player out = store.players.get(rec.outId), in = store.players.get(rec.inId);
        if (out == null || !store.participants(m, home).contains(out) || Store.subMinute(m, out, false) >= 0) throw StubServer.bad("Player " + rec.outId + " is not on the pitch");
        if (in == null || !Store.bench(home ? m.home : m.away).contains(in) || Store.subMinute(m, in, true) >= 0) throw StubServer.bad("Player " + rec.inId + " is not on the bench");
        List<Recommendation> mine = store.recommendations.stream().filter(x -> x.userId.equals(user.id) && x.matchId.equals(m.id)).collect(Collectors.toList());
        if (mine.size() >= MAX_RECOMMENDATIONS) throw StubServer.bad("You reached the maximum number of recommendations");
        if (mine.stream().anyMatch(x -> x.outId.equals(rec.outId) && x.inId.equals(rec.inId))) throw new ApiError(409, "You already recommended this substitution");
        rec.id = store.nextId("rs");
        rec.userId = user.id;
        rec.matchId = m.id;
        rec.at = Instant.now();
        store.recommendations.add(rec);
        return overall(r, m, user, "Recommendation saved");
    }

    /** OverallRecommendations: each distinct pair per team with its share of the team's recommendations. */
    private Reply overall(Req r, Match m, User viewer, String message) {
        Views v = r.v();
        JsonObject o = J.o("reachedMaxRecommendation", viewer != null && store.recommendations.stream()
                .filter(x -> x.userId.equals(viewer.id) && x.matchId.equals(m.id)).count() >= MAX_RECOMMENDATIONS);
        for (Team team : new Team[]{m.home, m.away}) {
            Map<String, Long> pairs = store.recommendations.stream().filter(x -> x.matchId.equals(m.id) && x.teamId.equals(team.id))
                    .collect(Collectors.groupingBy(x -> x.outId + "|" + x.inId, LinkedHashMap::new, Collectors.counting()));
            JsonArray list = new JsonArray();
            pairs.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                    .forEach(e -> list.add(v.substitution(m, team.id, e.getKey().split("\\|")[0], e.getKey().split("\\|")[1], viewer)));
            o.add(team == m.home ? "homeRecommendations" : "awayRecommendations", list);
        }
        return Reply.ok(o, message);
    }

    private Object stage(Req r) {
        Stage stage = Store.found(store.stages.get(r.p("stageId")), "Stage " + r.p("stageId"));
        Views v = r.v();
        JsonArray list = new JsonArray();
        for (Match m : select(x -> x.stage == stage)) {
            int[] s = Store.score(m);
            String winner = Store.finished(m) && s[0] != s[1] ? (s[0] > s[1] ? m.home : m.away).id : null;
            list.add(J.o("home", v.team(m.home), "away", v.team(m.away), "homeScore", s[0], "awayScore", s[1], "winnerId", winner,
                    "matchStatus", m.status == 2 ? "4" : m.status == 1 ? (store.clock(m) > 45 ? "3" : "1") : "0",
                    "winningStatus", winner == null ? "0" : s[0] > s[1] ? "1" : "2"));
        }
        League league = store.leagues.values().stream().filter(l -> l.seasonId.equals(stage.seasonId)).findFirst().orElse(null);
        return J.o("stage", v.stage(stage), "matches", list,
                "standings", league == null ? J.o("groupStandings", new JsonArray()) : v.standing(store.standings(league, stage)));
    }

    // ---------------------------------------------------------------------------------------------
    // Posts, comments, photos, opinions

    private Post post(Req r) {
        Match m = match(r);
        Post p = store.posts.get(r.p("postId"));
        return Store.found(p != null && p.matchId.equals(m.id) ? p : null, "Post " + r.p("postId"));
    }

    private String eventOf(Req r, Match m) {
        String eventId = r.s("eventId");
        if (eventId != null && m.events.stream().noneMatch(e -> e.id.equals(eventId))) throw StubServer.notFound("Event " + eventId + " of this match");
        return eventId;
    }

    private JsonArray mentions(Req r) {
        JsonElement element = r.body.get("mentionedUsers");
        JsonArray list = element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        for (JsonElement item : list) {
            JsonElement id = item.getAsJsonObject().get("user");
            if (id == null || !store.users.containsKey(id.getAsString())) throw StubServer.bad("Mentioned user " + id + " is unknown");
        }
        return list;
    }

    private Object posts(Req r) {
        User viewer = r.viewer();
        Match m = match(r);
        String eventId = r.q("eventId");
        Boolean general = r.qBool("isGeneral"), following = r.qBool("isFollowing");
        List<Post> list = store.posts.values().stream().filter(p -> p.matchId.equals(m.id))
                .filter(p -> eventId != null ? eventId.equals(p.eventId) : general == null || !general || p.eventId == null)
                .filter(p -> following == null || !following || (viewer != null && viewer.following.contains(p.userId)))
                .sorted(Comparator.comparing((Post p) -> p.at).reversed()).collect(Collectors.toList());
        JsonArray array = new JsonArray();
        for (Post p : r.q("limit") == null ? list : StubServer.page(r, list, 25)) array.add(r.v().post(p, viewer, false));
        return J.o("posts", array, "pagination", StubServer.pagination(r, 25));
    }

    private Object createPost(Req r) {
        User user = r.user();
        Match m = match(r);
        Post p = new Post();
        p.text = r.s("text");
        p.photo = r.s("picture");
        if (p.text == null && p.photo == null) throw StubServer.bad("A post needs a text or a picture");
        p.id = store.nextId("po");
        p.matchId = m.id;
        p.userId = user.id;
        p.eventId = eventOf(r, m);
        p.mentions = mentions(r);
        p.at = Instant.now();
        store.posts.put(p.id, p);
        long mine = store.posts.values().stream().filter(x -> x.matchId.equals(m.id) && x.userId.equals(user.id)).count();
        return Reply.ok(J.o("posts", r.v().post(p, user, false), "awardPoints", mine <= 5), "Post created");
    }

    /** Like "0" / dislike "1"; the same reaction again takes it back. */
    private Object react(Req r) {
        User user = r.user();
        Post p = post(r);
        String type = r.need("type", "Reaction type");
        if (!type.equals("0") && !type.equals("1")) throw StubServer.bad("Reaction type must be 0 (like) or 1 (dislike)");
        if (String.valueOf(p.reactions.get(user.id)).equals(type)) p.reactions.remove(user.id);
        else p.reactions.put(user.id, Integer.parseInt(type));
        Integer now = p.reactions.get(user.id);
        return J.o("postId", p.id, "userReaction", now == null ? null : String.valueOf(now), "totalReactions", r.v().totalReactions(p.reactions));
    }

    private Object comments(Req r) {
        List<Comment> list = new ArrayList<>(post(r).comments);
        list.sort(Comparator.comparing((Comment c) -> c.at).reversed());
        JsonArray array = new JsonArray();
        for (Comment c : StubServer.page(r, list, 25)) array.add(r.v().comment(c, r.viewer()));
        return J.o("comment", array, "pagination", StubServer.pagination(r, 25));
    }

    private Object comment(Req r) {
        User user = r.user();
        Comment c = new Comment();
        c.content = r.need("content", "Comment");
        c.mentions = mentions(r);
        c.id = store.nextId("cm");
        c.userId = user.id;
        c.at = Instant.now();
        post(r).comments.add(c);
        return Reply.ok(J.o("comment", r.v().comment(c, user)), "Comment added");
    }

    /** AllPictures (photos) or Opinion (opinions) of a match, newest first. */
    private Object items(Req r, List<Item> source, String key) {
        User viewer = r.viewer();
        Match m = match(r);
        Views v = r.v();
        List<Item> list = source.stream().filter(x -> x.matchId.equals(m.id)).sorted(Comparator.comparing((Item x) -> x.at).reversed()).collect(Collectors.toList());
        JsonArray array = new JsonArray();
        for (Item x : StubServer.page(r, list, 25)) {
            Event e = m.events.stream().filter(ev -> ev.id.equals(x.eventId)).findFirst().orElse(null);
            JsonObject event = e == null ? (x.url != null ? Views.generalEvent() : null) : v.event(e, m);
            array.add(J.o("id", x.id, "url", x.url, "content", x.content, "createdAt", x.at, "isGeneral", e == null,
                    "isAuthor", viewer != null && viewer.id.equals(x.userId), "user", v.publicUser(store.users.get(x.userId)), "event", event));
        }
        return J.o(key, array, "pagination", StubServer.pagination(r, 25));
    }

    private Object share(Req r, List<Item> target, String field, String message) {
        User user = r.user();
        Match m = match(r);
        Item x = new Item();
        String value = r.need(field, field.equals("opinion") ? "Opinion" : "Photo URL");
        if (field.equals("photoUrl") && !value.matches("https?://.+")) throw StubServer.bad("Photo URL must be an http(s) URL");
        if (field.equals("photoUrl")) x.url = value;
        else x.content = value;
        x.id = store.nextId(field.equals("opinion") ? "op" : "ph");
        x.matchId = m.id;
        x.userId = user.id;
        x.eventId = eventOf(r, m);
        x.at = Instant.now();
        target.add(x);
        return Reply.ok(J.o("id", x.id), message);
    }
}
