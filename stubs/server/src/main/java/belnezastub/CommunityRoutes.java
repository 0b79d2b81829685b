// Stand-in for the app's REST backend (not the real server): fan communities (team, league, player and
// custom ones): page-numbered lists (nextPage null at the end), follow and notification toggles, highlight
// cards, posts with replies, reactions and mentions.
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CommunityRoutes {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    CommunityRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("GET", "communities", this::list);
        s.route("GET", "communities/{communityId}", r -> J.o("community", item(community(r), r.viewer(), r.v())));
        s.route("GET", "communities/{communityId}/highlights", this::highlights);
        s.route("GET", "communities/{communityId}/posts", r -> posts(r, community(r), null));
        s.route("POST", "communities/{communityId}/posts", this::create);
        s.route("GET", "communities/{communityId}/posts/{postId}", r -> J.o("post", post(post(r), r.viewer(), r.v())));
        s.route("GET", "communities/{communityId}/posts/{postId}/comments", r -> posts(r, community(r), post(r)));
        s.route("PATCH", "communities/{communityId}/follow", r -> {
            User user = r.user();
            Community c = community(r);
            boolean following = J.toggle(c.followers, user.id);
            c.followedAt.put(user.id, Instant.now());
            c.muted.remove(user.id);
            return Reply.ok(J.o("following", following), following ? "Community followed" : "Community unfollowed");
        });
        s.route("PATCH", "communities/{communityId}/toggleNotification", r -> {
            User user = r.user();
            Community c = community(r);
            if (!c.followers.contains(user.id)) throw StubServer.bad("Follow the community to get its notifications");
            boolean on = !J.toggle(c.muted, user.id);
            return Reply.ok(J.o("isNotificationsTurnedOn", on), on ? "Notifications turned on" : "Notifications turned off");
        });
        s.route("POST", "communities/{communityId}/posts/{postId}/react", this::react);
    }

    private Community community(Req r) {
        return Store.found(store.communities.get(r.p("communityId")), "Community " + r.p("communityId"));
    }

    private CommunityPost post(Req r) {
        Community c = community(r);
        CommunityPost p = store.communityPosts.get(r.p("postId"));
        return Store.found(p != null && p.communityId.equals(c.id) ? p : null, "Post " + r.p("postId"));
    }

    private String name(Community c) {
        switch (c.type) {
            case "team": return store.teams.get(c.refId).name;
            case "league": return store.leagues.get(c.refId).name;
            case "player": return store.players.get(c.refId).name;
            default: return c.name;
        }
    }

    /** Posts by others since the viewer followed, when the viewer has the community's notifications on. */
    private int notifications(Community c, User viewer) {
        if (viewer == null || !c.followers.contains(viewer.id) || c.muted.contains(viewer.id)) return 0;
        Instant since = c.followedAt.getOrDefault(viewer.id, Instant.EPOCH);
        return (int) store.communityPosts.values().stream().filter(p -> p.communityId.equals(c.id) && !p.userId.equals(viewer.id) && p.at.isAfter(since)).count();
    }

    private JsonObject item(Community c, User viewer, Views v) {
        JsonObject associated = null;
        String logo = v.image("communities", c.id);
        if (c.type.equals("team") || c.type.equals("player")) {
            Team t = c.type.equals("team") ? store.teams.get(c.refId) : store.players.get(c.refId).team;
            logo = c.type.equals("team") ? v.image("teams", t.id) : v.image("players", c.refId);
            associated = J.o("id", t.id, "name", t.name, "type", "team", "flag", v.country(t.countryId).get("flag"));
        } else if (c.type.equals("league")) {
            League l = store.leagues.get(c.refId);
            logo = v.image("leagues", l.id);
            associated = J.o("id", l.id, "name", l.name, "type", "league", "flag", v.country(l.countryId).get("flag"));
        }
        boolean followed = viewer != null && c.followers.contains(viewer.id);
        return J.o("associatedTo", associated, "followers", c.baseFollowers + c.followers.size(), "name", name(c), "isFollowed", followed, "logo", logo,
                "id", c.id, "type", c.type, "numOfNotifications", notifications(c, viewer), "isNotificationsTurnedOn", followed && !c.muted.contains(viewer.id));
    }

    /** One page (1-based `page`, PAGE_SIZE items) with nextPage, null on the last page. */
    private JsonObject page(Req r, List<JsonObject> all, String key) {
        int page = r.qInt("page") == null || r.qInt("page") < 1 ? 1 : r.qInt("page"), from = (page - 1) * PAGE_SIZE;
        return J.o(key, all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())), "nextPage", page * PAGE_SIZE < all.size() ? page + 1 : null,
                "previousPage", page > 1 ? page - 1 : null, "totalNumberOfPages", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    /** Followed communities first, then by followers; `search` filters by name. */
    private Object list(Req r) {
        User viewer = r.viewer();
        String search = r.q("search");
        List<JsonObject> found = store.communities.values().stream().filter(c -> search == null || name(c).toLowerCase().contains(search.toLowerCase()))
                .sorted(Comparator.comparing((Community c) -> viewer != null && c.followers.contains(viewer.id) ? 0 : 1)
                        .thenComparingInt(c -> -(c.baseFollowers + c.followers.size()))).map(c -> item(c, viewer, r.v())).collect(Collectors.toList());
        JsonObject o = page(r, found, "communities");
        o.addProperty("totalNotificationCount", store.communities.values().stream().mapToInt(c -> notifications(c, viewer)).sum());
        return o;
    }

    /** CardsItem list: the 3 matches nearest in time (type 1), related news (type 2) and transfers (type 3). */
    private Object highlights(Req r) {
        User viewer = r.viewer();
        Community c = community(r);
        Views v = r.v();
        Predicate<Team> related = c.type.equals("team") ? t -> t.id.equals(c.refId) : c.type.equals("league") ? t -> t.leagueIds.contains(c.refId)
                : c.type.equals("player") ? t -> t == store.players.get(c.refId).team : t -> false;
        List<JsonObject> cards = new ArrayList<>();
        long now = System.currentTimeMillis();
        store.matches.values().stream().filter(m -> related.test(m.home) || related.test(m.away))
                .sorted(Comparator.comparingLong((Match m) -> Math.abs(m.at.toEpochMilli() - now))).limit(3)
                .forEach(m -> cards.add(J.o("id", "card-" + m.id, "type", 1, "match", v.match(m, viewer, false))));
        CatalogRoutes catalog = new CatalogRoutes(store);
        for (JsonObject n : store.news) {
            boolean about = n.getAsJsonArray("teamIds").asList().stream().anyMatch(id -> related.test(store.teams.get(id.getAsString())))
                    || n.getAsJsonArray("leagueIds").asList().stream().anyMatch(id -> id.getAsString().equals(c.refId));
            if (about) cards.add(J.o("id", "card-" + n.get("id").getAsString(), "type", 2, "news", catalog.newsItem(n, viewer, v, true)));
        }
        for (JsonObject t : store.transfers) {
            Player p = store.players.get(t.get("playerId").getAsString());
            Team from = store.teams.get(t.get("fromTeamId").getAsString()), to = store.teams.get(t.get("toTeamId").getAsString());
            if (related.test(from) || related.test(to) || p.id.equals(c.refId)) cards.add(J.o("id", "card-" + t.get("id").getAsString(), "type", 3,
                    "transfer", J.o("id", t.get("id").getAsString(), "status", t.get("status").getAsInt(), "player", v.player(p, null, null),
                            "from", v.team(from), "to", v.team(to), "price", t.get("price"), "date", store.day(t.get("day").getAsInt()))));
        }
        return J.o("cards", cards, "followersCount", c.baseFollowers + c.followers.size());
    }

    /** PostsItem: userReaction is a Boolean here (the viewer reacted). */
    private JsonObject post(CommunityPost p, User viewer, Views v) {
        User author = store.users.get(p.userId);
        Map<Integer, Long> counts = new TreeMap<>(p.reactions.values().stream().collect(Collectors.groupingBy(x -> x, Collectors.counting())));
        return J.o("id", p.id, "text", p.text, "photo", p.picture, "community", p.communityId, "isAuthor", viewer != null && viewer.id.equals(p.userId),
                "createdAt", p.at, "userReaction", viewer != null && p.reactions.containsKey(viewer.id), "reactionsCount", p.reactions.size(),
                "commentsCount", store.communityPosts.values().stream().filter(x -> p.id.equals(x.parentId)).count(),
                "reactions", J.a(counts.entrySet().stream().map(e -> J.o("count", e.getValue(), "type", e.getKey())).toList()),
                "firstLikeUsername", v.firstLiker(p.reactions, 0), "topics", p.topics, "mentionedUsers", p.mentions,
                "user", J.o("isProUser", author.adsFree, "name", author.name, "picture", author.picture, "id", author.id, "isFollowing", Views.follows(viewer, author)));
    }

    /** Top-level posts newest first, or the replies to `parent` oldest first (under "comments"). */
    private Object posts(Req r, Community c, CommunityPost parent) {
        Comparator<CommunityPost> order = Comparator.comparing(p -> p.at);
        return page(r, store.communityPosts.values().stream().filter(p -> p.communityId.equals(c.id) && Objects.equals(p.parentId, parent == null ? null : parent.id))
                .sorted(parent == null ? order.reversed() : order).map(p -> post(p, r.viewer(), r.v())).collect(Collectors.toList()), parent == null ? "posts" : "comments");
    }

    /** A post, or a reply when parentPost is set; the app's imageFile field is ignored. */
    private Object create(Req r) {
        User user = r.user();
        Community c = community(r);
        CommunityPost p = new CommunityPost();
        p.text = r.s("text");
        p.picture = r.s("picture") != null ? r.s("picture") : r.s("gifUrl");
        if (p.text == null && p.picture == null) throw StubServer.bad("A post needs a text, a picture or a GIF");
        p.assetType = r.s("assetType");
        if (p.assetType != null && !p.assetType.matches("IMAGE|GIF")) throw StubServer.bad("assetType must be IMAGE or GIF");
        p.parentId = r.s("parentPost");
        CommunityPost parent = p.parentId == null ? null : store.communityPosts.get(p.parentId);
        if (p.parentId != null && (parent == null || !parent.communityId.equals(c.id))) throw StubServer.notFound("Post " + p.parentId + " of this community");
        if (r.body.get("topics") != null && r.body.get("topics").isJsonArray()) p.topics = r.body.getAsJsonArray("topics");
        if (r.body.get("mentionedUsers") != null && r.body.get("mentionedUsers").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("mentionedUsers")) {
                JsonElement id = e.getAsJsonObject().get("user");
                if (id == null || !store.users.containsKey(id.getAsString())) throw StubServer.bad("Mentioned user " + id + " is unknown");
            }
            p.mentions = r.body.getAsJsonArray("mentionedUsers");
        }
        p.id = store.nextId("cp");
        p.communityId = c.id;
        p.userId = user.id;
        p.at = Instant.now();
        store.communityPosts.put(p.id, p);
        return Reply.ok(J.o("post", post(p, user, r.v())), p.parentId == null ? "Post created" : "Reply added");
    }

    /** Form field type (0 = like); the same reaction again takes it back. */
    private Object react(Req r) {
        User user = r.user();
        CommunityPost p = post(r);
        int type = r.i("type") == null ? 0 : r.i("type");
        if (type < 0 || type > 5) throw StubServer.bad("Reaction type " + type + " is unknown");
        if (Objects.equals(p.reactions.get(user.id), type)) p.reactions.remove(user.id);
        else p.reactions.put(user.id, type);
        boolean reacted = p.reactions.containsKey(user.id);
        return Reply.ok(J.o("postId", p.id, "reactionsCount", p.reactions.size(), "userReaction", reacted), reacted ? "Reacted" : "Reaction removed");
    }
}
