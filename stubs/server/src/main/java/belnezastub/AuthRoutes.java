// Stand-in for the app's REST backend (not the real server): sign-up, login (e-mail, social, guest),
// logout, password reset and change, profile edits, devices, countries, invitations, purchases, reviews,
// about-us, and the presigned upload flow with the images and pages the stand-in serves itself.
package belnezastub;

import belnezastub.Store.*;
import belnezastub.StubServer.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;

/**
 * Handlers answer with a Reply or a plain object and report a refused request by throwing ApiError
 * or what StubServer.bad and StubServer.notFound build, so each handler stops at its first failed
 * check. All state lives in the shared Store, so a change made by one route (a token, a device
 * link, a pending upload) is what the next route reads.
 */
final class AuthRoutes {

    /**
     * Every images/{kind}/{name} request is answered with these same bytes as image/png, whatever
     * the kind and name.
     */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC");

    private final Store store;

    AuthRoutes(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("POST", "auth/signup", this::signUp);
        s.route("POST", "auth/login", this::login);
        s.route("POST", "auth/social", this::social);
        s.route("POST", "auth/guest", this::guest);
        s.route("POST", "auth/logout", this::logout);
        s.route("POST", "auth/resetPassword", this::resetPassword);
        s.route("POST", "auth/changePassword", this::changePassword);
        s.route("GET", "countries", this::countries);
        s.route("PATCH", "devices/{deviceId}/languages", this::language);
        s.route("PATCH", "devices/{deviceId}", this::fcmToken);
        s.route("POST", "users/invitations", this::invitation);
        s.route("POST", "purchase", this::purchase);
        s.route("POST", "reviews", this::review);
        s.route("GET", "aboutUs", r -> J.o("aboutUs", store.aboutUs));
        s.route("GET", "aws/s3PresignedUrl", this::presign);
        s.route("PUT", "uploads/{name}", this::upload);
        // Bytes are readable here only after their PUT succeeded. The reply carries the
        // Content-Type saved with them, and a name with no stored bytes goes to Store.found with
        // the label "Upload <name>".
        s.route("GET", "uploads/{name}", r -> Reply.raw(Store.found(store.uploads.get(r.p("name")), "Upload " + r.p("name")),
                store.uploadTypes.get(r.p("name"))));
        s.route("GET", "images/{kind}/{name}", r -> Reply.raw(PIXEL, "image/png"));
        s.route("GET", "pages/{id}", this::page);
        // The _stub/ routes change nothing. They report what resetPassword, review and
        // attachDevice recorded.
        s.route("GET", "_stub/outbox", r -> J.o("mails", J.a(store.outbox.stream()
                .map(m -> J.o("email", m.email, "temporaryPassword", m.temporaryPassword, "at", m.at)).toList())));
        s.route("GET", "_stub/reviews", r -> J.o("reviews", J.a(new ArrayList<>(store.reviews))));
        s.route("GET", "_stub/devices", r -> J.o("devices", J.a(store.devices.values().stream()
                .map(d -> J.o("id", d.id, "deviceId", d.deviceId, "userId", d.userId, "language", d.language)).toList())));
    }

    /**
     * signUp, login, social, guest and changePassword all end here: the login count goes up and
     * the reply carries the user with a token the Store issues for this call.
     */
    private Reply auth(Req r, User user, String message) {
        user.logins++;
        return Reply.ok(J.o("user", r.v().user(user, true, store.issueToken(user))), message);
    }

    /** Links the client's device (deviceId, deviceOS in the body) to the user. */
    private void attachDevice(Req r, User user) {
        String deviceId = r.s("deviceId");
        // Without a deviceId nothing is linked, and the user keeps whatever device it had before.
        if (deviceId == null) return;
        // Devices are keyed by the client's own id, so one phone always maps to one record; its
        // server id comes from store.nextId("d") once and is kept across later logins.
        Device device = store.devices.computeIfAbsent(deviceId, key -> new Device());
        if (device.id == null) device.id = store.nextId("d");
        device.deviceId = deviceId;
        device.os = r.s("deviceOS") == null ? "android" : r.s("deviceOS");
        // The device moves to this user even if another user held it. The previous owner's
        // user.deviceId is not cleared.
        device.userId = user.id;
        user.deviceId = deviceId;
    }

    private User newUser(String name, String provider) {
        User user = new User();
        user.id = store.nextId("u");
        user.name = name;
        user.socialProvider = provider;
        user.logins = 0;
        user.createdAt = Instant.now();
        store.users.put(user.id, user);
        return user;
    }

    /**
     * Shared by signUp and updateUser: a 40-character name passes, 41 characters fail.
     */
    private static void checkName(String name) {
        if (name == null) throw StubServer.bad("Name is required");
        if (name.length() > 40) throw StubServer.bad("Name must be at most 40 characters");
    }

    private Object signUp(Req r) {
        String name = r.s("name"), email = r.s("email"), password = r.s("password"), countryId = r.s("countryId");
        checkName(name);
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw StubServer.bad("Email is not a valid e-mail address");
        if (password == null || password.length() < 6) throw StubServer.bad("Password must be at least 6 characters");
        if (store.userByEmail(email) != null) throw new ApiError(409, "Email is already registered");
        // countryId is optional, but when given it must be a key of store.countries.
        if (countryId != null && !store.countries.containsKey(countryId)) throw StubServer.bad("Country " + countryId + " is unknown");
        User user = newUser(name, "email");
        user.email = email.toLowerCase();
        user.passwordHash = Store.hash(password);
        user.countryId = countryId;
        attachDevice(r, user);
        return auth(r, user, "Signed up successfully");
    }

    /** Checks the password; a temporary one from resetPassword also works once and becomes the password. */
    private Object login(Req r) {
        String email = r.need("email", "Email"), hash = Store.hash(r.need("password", "Password"));
        User user = store.userByEmail(email);
        // Social and guest accounts have no passwordHash. They get the same 401 as an unknown
        // e-mail or a wrong password.
        if (user == null || user.passwordHash == null || (!hash.equals(user.passwordHash) && !hash.equals(user.tempPasswordHash))) {
            throw new ApiError(401, "Email or Password is incorrect");
        }
        // After a login with the temporary password, its hash becomes the password; after a normal
        // login this writes the same value again. Clearing the temporary hash in both cases means
        // a pending reset can no longer be used once the user has logged in.
        user.passwordHash = hash;
        user.tempPasswordHash = null;
        attachDevice(r, user);
        return auth(r, user, "Logged in successfully");
    }

    /** Finds the user by provider and social id (else by e-mail) or creates one. */
    private Object social(Req r) {
        // A missing socialProvider counts as facebook, and any provider other than facebook or
        // google is refused.
        String provider = r.s("socialProvider") == null ? "facebook" : r.s("socialProvider");
        if (!provider.equals("facebook") && !provider.equals("google")) throw StubServer.bad("Social provider " + provider + " is not supported");
        String socialId = r.need("socialId", "Social id"), email = r.s("email");
        // The token must be present, but its value is not used any further here.
        r.need("socialToken", "Social token");
        // A user with the same provider and socialId is found first; otherwise a user with the
        // same e-mail is taken, which can tie a social sign-in to an existing e-mail account.
        User user = store.users.values().stream().filter(u -> provider.equals(u.socialProvider) && socialId.equals(u.socialId)).findFirst()
                .orElse(store.userByEmail(email));
        if (user == null) {
            // A user is created only when neither lookup finds one, so an existing user keeps its
            // name, picture and country. With no name given, a google sign-in is named "google
            // user".
            user = newUser(r.s("name") == null ? provider + " user" : r.s("name"), provider);
            user.socialId = socialId;
            user.email = email == null ? null : email.toLowerCase();
            user.picture = r.s("picture");
            // The ISO code is compared ignoring case, and the loop runs over all countries, so if
            // several share a code the last one iterated wins.
            for (Country c : store.countries.values()) if (c.isoCode.equalsIgnoreCase(String.valueOf(r.s("countryIsoCode")))) user.countryId = c.id;
        }
        attachDevice(r, user);
        return auth(r, user, "Logged in successfully");
    }

    /** One guest user per device. */
    private Object guest(Req r) {
        String deviceId = r.need("deviceId", "Device id");
        // attachDevice never clears user.deviceId on a previous owner, so a device finds the same
        // guest again even after another user signed in on it.
        User user = store.users.values().stream().filter(u -> u.isGuest() && deviceId.equals(u.deviceId)).findFirst().orElse(null);
        if (user == null) {
            // The name ends with the last four letters or digits of the device id: "ab-12-cd-34"
            // gives "Guest cd34", and an id with fewer than four keeps all of them.
            String digits = deviceId.replaceAll("[^0-9A-Za-z]", "");
            user = newUser("Guest " + digits.substring(Math.max(0, digits.length() - 4)), "guest");
        }
        attachDevice(r, user);
        return auth(r, user, "Logged in as a guest");
    }

    private Object logout(Req r) {
        User user = r.user();
        // The token is removed before the device step, so the session ends even when no device is
        // unlinked.
        store.tokens.remove(r.token());
        Device device = r.s("deviceId") == null ? null : store.devices.get(r.s("deviceId"));
        // The device is unlinked and its FCM token cleared only when it belongs to the caller.
        // Another user's device is left alone, and the call still succeeds.
        if (device != null && user.id.equals(device.userId)) {
            device.userId = null;
            device.fcmToken = null;
        }
        return Reply.ok(null, "Logged out successfully");
    }

    /** Issues a temporary password; the "mail" goes to the outbox (GET _stub/outbox, Store.outbox()). */
    private Object resetPassword(Req r) {
        String email = r.s("email");
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (email == null && e.getValue().isJsonPrimitive()) email = e.getValue().getAsString().trim();
        if (email == null || email.isEmpty()) throw StubServer.bad("Email is required");
        User user = store.userByEmail(email);
        // Accounts without a password (social, guest) get the same not-found answer as unknown
        // e-mails.
        if (user == null || user.passwordHash == null) throw StubServer.notFound("Email " + email);
        String temporary = store.randomHex(4);
        // Only the temporary hash is set here. The old password keeps working until login consumes
        // one of the two.
        user.tempPasswordHash = Store.hash(temporary);
        store.outbox.add(new Mail(user.email, temporary, Instant.now()));
        return Reply.ok(null, "A temporary password was sent to " + user.email);
    }

    /** Sets the new password, ends every session of the user and answers with a fresh token. */
    private Object changePassword(Req r) {
        User user = r.user();
        // This runs before the fields are read, so a social or guest account is refused even with
        // a complete body.
        if (user.passwordHash == null) throw StubServer.bad("Password can't be changed for a " + user.socialProvider + " account");
        String old = r.need("oldPassword", "Old password"), next = r.need("newPassword", "New password");
        // Checks run in this order: the old password, the new length, then confirmation. A wrong
        // old password is reported even when the new one is too short.
        if (!Store.hash(old).equals(user.passwordHash)) throw StubServer.bad("Old password is incorrect");
        if (next.length() < 6) throw StubServer.bad("Password must be at least 6 characters");
        if (!next.equals(r.need("confirmPassword", "Password confirmation"))) throw StubServer.bad("Password confirmation does not match the new password");
        user.passwordHash = Store.hash(next);
        user.tempPasswordHash = null;
        // The tokens map holds a user id per token. Removing every entry with this id ends all
        // sessions, including the one used for this request, so the token in the reply is the only
        // valid one left.
        store.tokens.values().removeIf(id -> id.equals(user.id));
        return auth(r, user, "Password changed successfully");
    }

    /** PATCH users/{userId}: nickname (name) and/or picture of the caller's own profile. */
    static Object updateUser(Req r) {
        User user = r.user();
        if (!user.id.equals(r.p("userId"))) throw new ApiError(403, "You can only edit your own profile");
        // name takes precedence over nickname.
        String name = r.s("name") != null ? r.s("name") : r.s("nickname"), picture = r.s("picture");
        // The name is checked when given, or when the picture is missing too. An update with
        // neither field fails with "Name is required", while a picture-only update skips the name
        // rule.
        if (name != null || picture == null) checkName(name);
        if (name != null) user.name = name;
        if (picture != null) user.picture = picture;
        // The request's own token is returned; no new one is issued.
        return Reply.ok(J.o("user", r.v().user(user, true, r.token())), "Profile updated");
    }

    private Object countries(Req r) {
        List<Country> all = new ArrayList<>(store.countries.values());
        // Sorting by name gives paging a fixed order, so consecutive pages take consecutive
        // slices.
        all.sort(Comparator.comparing(c -> c.name));
        return J.o("countries", J.a(StubServer.page(r, all, Integer.MAX_VALUE).stream().map(c -> r.v().country(c.id)).toList()),
                "pagination", StubServer.pagination(r, Integer.MAX_VALUE));
    }

    private Device ownDevice(Req r) {
        User user = r.user();
        // the app names a device by its Android id (FCM token) or by the id this server gave it (language)
        Device device = Store.found(store.devices.containsKey(r.p("deviceId")) ? store.devices.get(r.p("deviceId"))
                : store.devices.values().stream().filter(d -> r.p("deviceId").equals(d.id)).findFirst().orElse(null), "Device " + r.p("deviceId"));
        // A device held by nobody is claimed by the caller on the next line. This happens before
        // fcmToken or language check their own field, so a request refused for a bad field still
        // leaves the device linked.
        if (device.userId != null && !device.userId.equals(user.id)) throw new ApiError(403, "This device belongs to another user");
        device.userId = user.id;
        return device;
    }

    private Object fcmToken(Req r) {
        Device d = ownDevice(r);
        d.fcmToken = r.need("fcmToken", "FCM token");
        return Reply.ok(J.o("device", J.o("id", d.id, "deviceId", d.deviceId, "os", d.os, "fcmToken", d.fcmToken)), "Device updated");
    }

    private Object language(Req r) {
        Device d = ownDevice(r);
        String language = r.need("language", "Language");
        // Two or three letters are accepted and stored lowercase: "EN" becomes "en", while "en-US"
        // is refused.
        if (!language.matches("[a-zA-Z]{2,3}")) throw StubServer.bad("Language must be an ISO-639 code");
        d.language = language.toLowerCase();
        return Reply.ok(J.o("language", d.language), "Language updated");
    }

    /** The caller accepts the invitation of senderId: once per account and per device, within the sender's limit. */
    private Object invitation(Req r) {
        User invited = r.user();
        User sender = store.userById(r.need("senderId", "Sender id"));
        if (sender == invited) throw StubServer.bad("You can't accept your own invitation");
        String deviceId = r.s("deviceId");
        // Each invited account and each device may accept only one invitation. Both are checked
        // against every earlier record before the sender's limit is.
        for (JsonObject i : store.invitations) {
            if (i.get("invitedUserId").getAsString().equals(invited.id)) throw new ApiError(409, "This account already accepted an invitation");
            if (i.has("deviceId") && i.get("deviceId").getAsString().equals(deviceId)) throw new ApiError(409, "This device already accepted an invitation");
        }
        Points points = new Points(store);
        // The sender's used invitations are compared with the first value of the "invitations"
        // bonus config from Points.
        if (points.invitationsUsed(sender) >= points.bonusConfig("invitations", 10, 5)[0]) throw StubServer.bad("The sender has no invitations left");
        store.invitations.add(J.o("senderId", sender.id, "invitedUserId", invited.id, "deviceId", deviceId, "at", Instant.now()));
        return Reply.ok(null, "Invitation accepted");
    }

    /** Records a REMOVE_ADS purchase (once per purchase token) and makes the user ads-free. */
    private Object purchase(Req r) {
        User user = r.user();
        String type = r.need("type", "Purchase type");
        if (!type.equals("REMOVE_ADS")) throw StubServer.bad("Purchase type " + type + " is unknown");
        JsonElement element = r.body.get("inAppPurchaseObject");
        // A missing or non-object inAppPurchaseObject becomes an empty object, so it reaches the
        // orderId and purchaseToken error below.
        JsonObject o = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        if (!o.has("purchaseToken") || !o.has("orderId")) throw StubServer.bad("inAppPurchaseObject with orderId and purchaseToken is required");
        String token = o.get("purchaseToken").getAsString();
        // The purchase token makes the call repeatable. The same token from the same user gives
        // back the stored record, and from another user gives 409; neither case makes a new
        // record.
        for (JsonObject p : store.purchases) {
            if (!p.get("purchaseToken").getAsString().equals(token)) continue;
            if (!p.get("userId").getAsString().equals(user.id)) throw new ApiError(409, "This purchase belongs to another user");
            return Reply.ok(J.o("purchase", p), "Purchase already recorded");
        }
        // purchaseTime defaults to the current time in milliseconds when the client sends none.
        JsonObject purchase = J.o("id", store.nextId("pu"), "type", type, "orderId", o.get("orderId").getAsString(),
                "purchaseTime", o.has("purchaseTime") ? o.get("purchaseTime").getAsLong() : System.currentTimeMillis(),
                "purchaseToken", token, "userId", user.id);
        store.purchases.add(purchase);
        // Reached only for a token not yet recorded, since a repeat returns inside the loop above.
        user.adsFree = true;
        return Reply.ok(J.o("purchase", purchase), "Purchase recorded");
    }

    private Object review(Req r) {
        User user = r.user();
        String message = r.s("message");
        // Without a message field, the first primitive field of the body is used as the message.
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (message == null && e.getValue().isJsonPrimitive()) message = r.s(e.getKey());
        if (message == null) throw StubServer.bad("Message is required");
        store.reviews.add(J.o("id", store.nextId("rv"), "userId", user.id, "message", message, "at", Instant.now()));
        return Reply.ok(null, "Thank you for your review");
    }

    /** A one-use signed URL on this server; the client PUTs the bytes there and posts the URL without the query. */
    private Object presign(Req r) {
        r.user();
        String fileName = r.q("fileName");
        if (fileName == null) throw StubServer.bad("fileName is required");
        // Characters other than letters, digits, dot, underscore and hyphen become underscores, so
        // "my photo(1).jpg" becomes "my_photo_1_.jpg". The random hex prefix keeps two uploads of
        // one file name apart.
        String name = store.randomHex(4) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String signature = store.randomHex(16);
        store.pendingUploads.put(name, signature);
        return J.o("s3PresignedUrl", r.base() + "uploads/" + name + "?sig=" + signature);
    }

    private Object upload(Req r) {
        String name = r.p("name");
        // The sig query value must equal the signature presign stored for this name.
        if (!Objects.equals(store.pendingUploads.get(name), r.q("sig"))) throw new ApiError(403, "The upload URL is not valid");
        // This is checked before the pending entry is removed, so an empty PUT leaves the URL
        // usable for a retry.
        if (r.rawBody.length == 0) throw StubServer.bad("The upload is empty");
        store.pendingUploads.remove(name);
        store.uploads.put(name, r.rawBody);
        // GET uploads/{name} answers with the Content-Type saved here. Without one,
        // application/octet-stream is saved.
        store.uploadTypes.put(name, r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type"));
        return Reply.ok(J.o("url", r.base() + "uploads/" + name, "size", r.rawBody.length), "Uploaded");
    }

    /** A plain page for news and coupon links, so web views stay on this machine. */
    private Object page(Req r) {
        String id = r.p("id"), title = null, text = "";
        // News ids are matched as they are, and coupons as "coupon-" plus their id. Both lists are
        // scanned to the end, so a coupon match overrides a news match with the same page id.
        for (JsonObject n : store.news) if (n.get("id").getAsString().equals(id)) {
            title = n.get("title").getAsString();
            text = n.get("description").getAsString();
        }
        for (JsonObject c : store.coupons) if (("coupon-" + c.get("id").getAsString()).equals(id)) {
            title = c.get("name").getAsString();
            text = c.get("benefit").getAsString();
        }
        // When nothing matches, title stays null and goes to Store.found with the label "Page
        // <id>". Title and text go into the HTML unchanged.
        String html = "<html><body><h1>" + Store.found(title, "Page " + id) + "</h1><p>" + text + "</p></body></html>";
        return Reply.raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
