// Stand-in for the app's REST backend (not the real server): the fantasy game. A season's gameweeks are
// its league's rounds; a squad has 15 slots (2 G, 5 D, 5 M, 3 A, indexed from 0 per position), a budget,
// at most 3 players per club, a formation deciding the starters (the lowest indexes), a captain (double
// points) and a vice. Player points come from the match events (Points.items).
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.*;
import java.util.stream.Collectors;

final class FantasyRoutes {

    private static final Map<String, Integer> SLOTS = Map.of("G", 2, "D", 5, "M", 5, "A", 3);
    private static final int MAX_PER_CLUB = 3;

    private final Store store;

    FantasyRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "fantasy/seasons/home", this::home);
        s.route("POST", "fantasy/seasons/{seasonId}/players", this::players);
        s.route("GET", "fantasy/seasons/{seasonId}/players/{playerId}", r -> J.o("player", fantasyPlayer(season(r), player(r.p("playerId")), r.viewer(), r.v())));
        s.route("GET", "fantasy/seasons/{seasonId}/teams", r -> J.o("teams", J.a(store.teamsOf(store.league(season(r).leagueId)).stream().map(r.v()::team).toList())));
        s.route("GET", "fantasy/seasons/{seasonId}/topPlayers", r -> J.o("topPlayers", J.a(StubServer.page(r,
                topPlayers(season(r), gameweek(season(r), r.q("gameweekId")), r.viewer(), r.v()), 25)), "pagination", StubServer.pagination(r, 25)));
        s.route("GET", "fantasy/seasons/{seasonId}/stats", r -> {
            Round gw = current(season(r));
            List<JsonObject> top = topPlayers(season(r), gw, r.viewer(), r.v());
            return J.o("fantasyMatches", fantasyMatches(season(r), gw, r), "topPlayers", J.a(top.subList(0, Math.min(5, top.size()))));
        });
        s.route("GET", "fantasy/seasons/{seasonId}/gameweeks", r -> J.o("gameweeks", J.a(store.roundsOf(season(r).id).stream().map(this::gameweek).toList())));
        s.route("GET", "fantasy/seasons/{seasonId}/roundMatches", r -> J.o("fantasyMatches", fantasyMatches(season(r), store.roundsOf(season(r).id).stream()
                .filter(gw -> r.v().points.gameweekMatches(gw).stream().anyMatch(m -> m.status == 0)).findFirst().orElse(null), r)));
        s.route("GET", "fantasy/seasons/{seasonId}/players/{playerId}/gameweekStats", this::gameweekStats);
        s.route("POST", "fantasy/squads", this::create);
        s.route("GET", "fantasy/squads/{squadId}", r -> squadReply(r, squad(r, false), "Success"));
        s.route("PATCH", "fantasy/squads/{squadId}", this::update);
        s.route("POST", "fantasy/squads/{squadId}/members", this::buy);
        s.route("POST", "fantasy/squads/{squadId}/members/{memberId}/transfer", this::transfer);
        s.route("PATCH", "fantasy/squads/{squadId}/members/{memberId}", this::edit);
        s.route("DELETE", "fantasy/squads/{squadId}/members/{memberId}", r -> {
            Squad squad = squad(r, true);
            squad.members.remove(member(squad, r.p("memberId")).id);
            return squadReply(r, squad, "Player removed");
        });
        s.route("POST", "fantasy/squads/{squadId}/members/{memberId}/substitute", this::substitute);
        s.route("GET", "fantasy/squads/{squadId}/myPoints", r -> {
            Squad squad = squad(r, false);
            return J.o("members", memberPoints(squad, gameweek(store.seasons.get(squad.seasonId), r.q("gameweekId")), r.viewer(), r.v()));
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private Season season(Req r) {
        return Store.found(store.seasons.get(r.p("seasonId")), "Season " + r.p("seasonId"));
    }

    private Player player(String id) {
        return Store.found(store.players.get(id), "Player " + id);
    }

    private double budget() {
        return store.fantasy.has("budget") ? store.fantasy.get("budget").getAsDouble() : 100.0;
    }

    private String memberType(Squad s, Member m) {
        return !Store.starter(s, m) ? "SUBSTITUTE" : m.id.equals(s.captainId) ? "CAPTAIN" : m.id.equals(s.viceCaptainId) ? "VICE_CAPTAIN" : "NORMAL";
    }

    private Squad squadOf(User u, String seasonId) {
        return u == null ? null : store.squads.values().stream().filter(s -> s.userId.equals(u.id) && s.seasonId.equals(seasonId)).findFirst().orElse(null);
    }

    private String status(Round gw) {
        Instant now = Instant.now();
        return now.isAfter(gw.end) ? "COMPLETED" : now.isBefore(gw.start) ? "UPCOMING" : "CURRENT";
    }

    private JsonObject gameweek(Round gw) {
        return gw == null ? null : J.o("id", gw.id, "index", gw.index, "status", status(gw), "startsAt", gw.start, "deadlineAt", gw.start.minusSeconds(3600));
    }

    /** The running gameweek, else the last completed one. */
    private Round current(Season s) {
        List<Round> list = store.roundsOf(s.id).stream().filter(gw -> !status(gw).equals("UPCOMING")).collect(Collectors.toList());
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Round gameweek(Season s, String id) {
        if (id == null) return current(s);
        Round gw = store.rounds.get(id);
        return Store.found(gw != null && gw.seasonId.equals(s.id) ? gw : null, "Gameweek " + id);
    }

    private List<Player> seasonPlayers(Season s) {
        return store.teamsOf(store.league(s.leagueId)).stream().flatMap(t -> t.players.stream()).collect(Collectors.toList());
    }

    /** FantasyPlayer: its id is the player id; selected = share of the season's squads holding the player. */
    private JsonObject fantasyPlayer(Season s, Player p, User viewer, Views v) {
        if (!p.team.leagueIds.contains(s.leagueId)) throw StubServer.notFound("Player " + p.id + " in this season");
        List<Squad> squads = store.squads.values().stream().filter(x -> x.seasonId.equals(s.id)).collect(Collectors.toList());
        long selecting = squads.stream().filter(x -> holds(x, p)).count();
        Squad mine = squadOf(viewer, s.id);
        return J.o("id", p.id, "player", v.player(p, null, null), "team", v.team(p.team), "price", p.price, "position", p.position,
                "selected", squads.isEmpty() ? 0.0 : Views.round1(selecting * 100.0 / squads.size()), "totalPoints", v.points.playerSeasonPoints(p, s.id),
                "isSquadMember", mine != null && holds(mine, p));
    }

    private static boolean holds(Squad s, Player p) {
        return s.members.values().stream().anyMatch(m -> m.playerId.equals(p.id));
    }

    private JsonObject member(Squad s, Member m, User viewer, Views v) {
        return J.o("id", m.id, "seasonPlayer", fantasyPlayer(store.seasons.get(s.seasonId), store.players.get(m.playerId), viewer, v),
                "index", m.index, "memberType", memberType(s, m));
    }

    private double spent(Squad s) {
        return s.members.values().stream().mapToDouble(m -> store.players.get(m.playerId).price).sum();
    }

    private JsonObject squadJson(Squad s, User viewer, Views v) {
        Season season = store.seasons.get(s.seasonId);
        List<Member> members = s.members.values().stream().sorted(Comparator.comparing((Member m) -> "GDMA".indexOf(m.position))
                .thenComparingInt(m -> m.index)).collect(Collectors.toList());
        return J.o("id", s.id, "status", s.members.size() == 15 ? "COMPLETED" : "INCOMPLETE", "name", s.name,
                "bankAmount", Views.round1(budget() - spent(s)), "formation", s.formation, "gameweek", gameweek(current(season)),
                "season", v.season(season), "league", v.league(store.league(season.leagueId), viewer),
                "members", J.a(members.stream().map(m -> member(s, m, viewer, v)).toList()));
    }

    private Reply squadReply(Req r, Squad s, String message) {
        s.captainId = s.members.containsKey(s.captainId) && Store.starter(s, s.members.get(s.captainId)) ? s.captainId : null;
        s.viceCaptainId = s.members.containsKey(s.viceCaptainId) && Store.starter(s, s.members.get(s.viceCaptainId)) ? s.viceCaptainId : null;
        return Reply.ok(J.o("squad", squadJson(s, r.viewer(), r.v())), message);
    }

    /** The squad of the path; `own` requires the caller to be its manager. */
    private Squad squad(Req r, boolean own) {
        User user = r.user();
        Squad s = Store.found(store.squads.get(r.p("squadId")), "Squad " + r.p("squadId"));
        if (own && !s.userId.equals(user.id)) throw new ApiError(403, "This squad belongs to another user");
        return s;
    }

    private Member member(Squad s, String id) {
        return Store.found(s.members.get(id), "Squad member " + id);
    }

    // ---------------------------------------------------------------------------------------------
    // Seasons

    /** The fantasy season (data file "fantasy.seasonId"), its gameweeks and the caller's squad (left out when none). */
    private Object home(Req r) {
        User user = r.user();
        Season season = Store.found(store.fantasy.has("seasonId") ? store.seasons.get(store.fantasy.get("seasonId").getAsString()) : null, "Fantasy season");
        Views v = r.v();
        Squad squad = squadOf(user, season.id);
        Round current = current(season);
        JsonObject o = J.o("season", v.season(season), "isUpdating", false, "currentGameweek", gameweek(current),
                "upcomingGameweek", gameweek(store.roundsOf(season.id).stream().filter(gw -> status(gw).equals("UPCOMING")).findFirst().orElse(null)));
        if (squad == null) return o;
        o.add("mySquad", squadJson(squad, user, v));
        if (current != null) {
            o.addProperty("currentGameweekTotalPoints", v.points.squadPoints(squad, current));
            o.add("currentGameweekPoints", memberPoints(squad, current, user, v));
        }
        return o;
    }

    /** PlayerPoints / GameweekPoint of each member: gameweek points (starters only, captain double) and season total. */
    private JsonArray memberPoints(Squad s, Round gw, User viewer, Views v) {
        return J.a(s.members.values().stream().map(m -> {
            Player p = store.players.get(m.playerId);
            int points = gw == null || !Store.starter(s, m) ? 0 : v.points.playerGameweekPoints(p, gw) * (m.id.equals(s.captainId) ? 2 : 1);
            return J.o("member", member(s, m, viewer, v), "gameweekPoints", points, "totalPoints", v.points.playerSeasonPoints(p, s.seasonId));
        }).toList());
    }

    /** A POST search: position, query (name), priceFrom/priceTo, teamIds, sortBy PRICE | SELECTED | POINTS (default). */
    private Object players(Req r) {
        Season season = season(r);
        Views v = r.v();
        String position = r.s("position"), query = r.s("query"), sortBy = r.s("sortBy");
        double from = r.s("priceFrom") == null ? 0 : Double.parseDouble(r.s("priceFrom")), to = r.s("priceTo") == null ? 1e9 : Double.parseDouble(r.s("priceTo"));
        List<String> teamIds = r.list("teamIds");
        String key = "PRICE".equals(sortBy) ? "price" : "SELECTED".equals(sortBy) ? "selected" : "totalPoints";
        List<JsonObject> rows = seasonPlayers(season).stream().filter(p -> position == null || p.position.equals(position))
                .filter(p -> query == null || p.name.toLowerCase().contains(query.toLowerCase())).filter(p -> p.price >= from && p.price <= to)
                .filter(p -> teamIds.isEmpty() || teamIds.contains(p.team.id)).map(p -> fantasyPlayer(season, p, r.viewer(), v))
                .sorted(Comparator.comparingDouble((JsonObject o) -> -o.get(key).getAsDouble())).collect(Collectors.toList());
        return J.o("players", J.a(StubServer.page(r, rows, 25)), "pagination", StubServer.pagination(r, 25));
    }

    /** TopPlayer items of the players who played in the gameweek, best first. */
    private List<JsonObject> topPlayers(Season season, Round gw, User viewer, Views v) {
        if (gw == null) return new ArrayList<>();
        List<Match> matches = v.points.gameweekMatches(gw);
        return seasonPlayers(season).stream().filter(p -> matches.stream().anyMatch(m -> store.minutesPlayed(m, p) > 0))
                .sorted(Comparator.comparingInt(p -> -v.points.playerGameweekPoints(p, gw)))
                .map(p -> J.o("seasonPlayer", fantasyPlayer(season, p, viewer, v), "gameweekPoints", v.points.playerGameweekPoints(p, gw),
                        "totalPoints", v.points.playerSeasonPoints(p, season.id))).collect(Collectors.toList());
    }

    /** FantasyMatch items of a gameweek with the viewer's squad players on each side. */
    private JsonArray fantasyMatches(Season season, Round gw, Req r) {
        Views v = r.v();
        User viewer = r.viewer();
        Squad squad = squadOf(viewer, season.id);
        List<Player> mine = squad == null ? List.of() : squad.members.values().stream().map(m -> store.players.get(m.playerId)).collect(Collectors.toList());
        return J.a(gw == null ? List.of() : v.points.gameweekMatches(gw).stream().map(m -> J.o("match", v.match(m, viewer, false),
                "homeSquadPlayers", v.players(mine.stream().filter(p -> p.team == m.home).collect(Collectors.toList()), m, viewer),
                "awaySquadPlayers", v.players(mine.stream().filter(p -> p.team == m.away).collect(Collectors.toList()), m, viewer))).toList());
    }

    private Object gameweekStats(Req r) {
        Season season = season(r);
        Player p = player(r.p("playerId"));
        Round gw = gameweek(season, r.q("gameweekId"));
        Views v = r.v();
        List<Match> matches = gw == null ? List.of() : v.points.gameweekMatches(gw).stream().filter(m -> m.home == p.team || m.away == p.team).collect(Collectors.toList());
        return J.o("totalPoints", v.points.playerSeasonPoints(p, season.id), "gameweekStats", J.a(matches.stream().map(m -> J.o("match", v.match(m, r.viewer(), false),
                "items", J.a(v.points.items(p, m).stream().map(i -> J.o("itemType", i.itemType, "value", i.value, "points", i.points)).toList()))).toList()));
    }

    // ---------------------------------------------------------------------------------------------
    // Squads

    private static String name(Req r, String name) {
        if (name != null && name.length() > 30) throw StubServer.bad("Squad name must be at most 30 characters");
        return name;
    }

    private Object create(Req r) {
        User user = r.user();
        if (user.isGuest()) throw new ApiError(403, "Guests can't create a squad, please sign up");
        Season season = Store.found(store.seasons.get(r.need("seasonId", "Season id")), "Season " + r.s("seasonId"));
        if (squadOf(user, season.id) != null) throw new ApiError(409, "You already have a squad in this season");
        Squad s = new Squad();
        s.name = name(r, r.need("name", "Squad name"));
        s.id = store.nextId("sq");
        s.userId = user.id;
        s.seasonId = season.id;
        store.squads.put(s.id, s);
        return squadReply(r, s, "Squad created");
    }

    private Object update(Req r) {
        Squad s = squad(r, true);
        String name = name(r, r.s("name")), formation = r.s("formation");
        if (name == null && formation == null) throw StubServer.bad("Nothing to update");
        if (formation != null && !List.of("F_4_4_2", "F_4_3_3", "F_3_4_3").contains(formation)) throw StubServer.bad("Formation " + formation + " is unknown");
        if (name != null) s.name = name;
        if (formation != null) s.formation = formation;
        return squadReply(r, s, "Squad updated");
    }

    /** The incoming player: in the season, not yet in the squad, affordable, within the club limit (`leaving` is replaced). */
    private Player incoming(Req r, Squad s, Member leaving) {
        Player p = player(r.need("seasonPlayerIdIn", "Player"));
        if (!p.team.leagueIds.contains(store.seasons.get(s.seasonId).leagueId)) throw StubServer.bad("Player " + p.id + " does not play in this season");
        if (holds(s, p)) throw new ApiError(409, p.name + " is already in your squad");
        double refund = leaving == null ? 0 : store.players.get(leaving.playerId).price;
        if (spent(s) - refund + p.price > budget() + 1e-9) throw StubServer.bad("Not enough money in the bank to buy " + p.name);
        if (s.members.values().stream().filter(m -> m != leaving && store.players.get(m.playerId).team == p.team).count() >= MAX_PER_CLUB) {
            throw StubServer.bad("A squad can have at most " + MAX_PER_CLUB + " players from " + p.team.name);
        }
        return p;
    }

    /** Buys into the given slot (position, index), or into the first free slot of the player's position. */
    private Object buy(Req r) {
        Squad s = squad(r, true);
        Player p = incoming(r, s, null);
        if (r.s("position") != null && !r.s("position").equals(p.position)) throw StubServer.bad(p.name + " does not play in position " + r.s("position"));
        Set<Integer> taken = s.members.values().stream().filter(m -> m.position.equals(p.position)).map(m -> m.index).collect(Collectors.toSet());
        int slots = SLOTS.get(p.position);
        Integer index = r.i("index");
        if (index == null) index = java.util.stream.IntStream.range(0, slots).filter(i -> !taken.contains(i)).boxed().findFirst()
                .orElseThrow(() -> StubServer.bad("No free " + p.position + " slot in your squad"));
        if (index < 0 || index >= slots) throw StubServer.bad("Slot " + index + " does not exist for position " + p.position);
        if (taken.contains(index)) throw new ApiError(409, "Slot " + index + " of position " + p.position + " is taken");
        Member m = new Member();
        m.id = store.nextId("sm");
        m.playerId = p.id;
        m.position = p.position;
        m.index = index;
        s.members.put(m.id, m);
        return squadReply(r, s, "Player bought");
    }

    private Object transfer(Req r) {
        Squad s = squad(r, true);
        Member leaving = member(s, r.p("memberId"));
        Player p = incoming(r, s, leaving);
        if (!p.position.equals(leaving.position)) throw StubServer.bad("A transfer must bring in a player of the same position");
        leaving.playerId = p.id;
        return squadReply(r, s, "Transfer done");
    }

    /** CAPTAIN / VICE_CAPTAIN / NORMAL for starters; moving between bench and team goes through substitute. */
    private Object edit(Req r) {
        Squad s = squad(r, true);
        Member m = member(s, r.p("memberId"));
        String type = r.need("memberType", "Member type");
        if (!List.of("SUBSTITUTE", "NORMAL", "CAPTAIN", "VICE_CAPTAIN").contains(type)) throw StubServer.bad("Member type " + type + " is unknown");
        if (Store.starter(s, m) == type.equals("SUBSTITUTE")) throw StubServer.bad("Use a substitution to move a player between the team and the bench");
        if (m.id.equals(s.captainId)) s.captainId = null;
        if (m.id.equals(s.viceCaptainId)) s.viceCaptainId = null;
        if (type.equals("CAPTAIN")) s.captainId = m.id;
        if (type.equals("VICE_CAPTAIN")) s.viceCaptainId = m.id;
        return squadReply(r, s, "Squad updated");
    }

    /** Swaps the slots of two members of the same position. */
    private Object substitute(Req r) {
        Squad s = squad(r, true);
        Member a = member(s, r.p("memberId")), b = member(s, r.need("memberIdIn", "Member in"));
        if (a == b || !a.position.equals(b.position)) throw StubServer.bad("A substitution must swap two players of the same position");
        int index = a.index;
        a.index = b.index;
        b.index = index;
        return squadReply(r, s, "Substitution done");
    }
}
