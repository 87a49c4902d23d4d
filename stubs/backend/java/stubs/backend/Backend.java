/*
 * Stands in for the app's GraphQL backend (which can't be had here): an in-memory store seeded from
 * stubs/backend/seed.json and the logic behind every operation the app sends. BackendStub serves it.
 */
package stubs.backend;

import static graphql.schema.idl.TypeRuntimeWiring.newTypeWiring;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Answers each GraphQL query and mutation by field name through one dispatcher that reads and
 * changes plain maps loaded from a seed, whose time fields are turned from minutes into epoch
 * seconds at construction. Each dispatched call first marks overdue or fully rejected offers
 * NO_CARRIERS; then, other than the sign-in fields and the cancellation reasons sent without
 * input, it resolves the caller from the access token in its input. Deliveries go from
 * FINDING_CARRIER through accept, prepared and delivered, or end rejected, failed or cancelled.
 * Errors are thrown as Failure, whose message begins with its code. All state lives in memory, and
 * codes and invitation passwords go only to the outbox and standard output.
 */
final class Backend {
    /** Seconds an access token lives; refresh tokens live until revoked. */
    static final long ACCESS_TOKEN_SECONDS = 15 * 60;
    /** Seconds a phone validation code stays good. */
    static final long CODE_SECONDS = 10 * 60;
    private static final List<String> ONGOING = List.of("PREPARING_DELIVERY", "IN_TRANSIT");

    /** An answer in errors[0]; the message starts with the code the app looks for. */
    static final class Failure extends RuntimeException {
        final Map<String, Object> extensions;

        Failure(String message, Map<String, Object> extensions) {
            super(message);
            this.extensions = extensions;
        }

        Failure(String message) {
            this(message, map("code", message.split(" ")[0]));
        }
    }

    private record Token(String carrier, long expiresAt) {}

    private record Code(String value, long expiresAt) {}

    final List<Map<String, Object>> stores, carriers, shiftHistory, brands, categories, packs, customers, reasons,
        deliveries;
    /** Codes and invitation passwords "sent" by SMS (or call), per phone number (dial prefix + number). */
    final Map<String, List<String>> outbox = new LinkedHashMap<>();
    /** Uploaded avatars by URL path; BackendStub serves them. */
    final Map<String, byte[]> images = new HashMap<>();
    String baseUrl = "";
    private final String currency;
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Random random = new SecureRandom();
    private int serial;

    Backend(Map<String, Object> seed) {
        relativeTimes(seed, now());
        currency = (String) seed.get("currency");
        stores = list(seed.get("stores"));
        carriers = list(seed.get("carriers"));
        shiftHistory = list(seed.get("shiftHistory"));
        brands = list(seed.get("brands"));
        categories = list(seed.get("categories"));
        packs = list(seed.get("packs"));
        customers = list(seed.get("customers"));
        reasons = list(seed.get("cancellationReasons"));
        deliveries = list(seed.get("deliveries"));
    }

    /** Type fields that are computed; every other field reads the seed map's key of the same name. */
    RuntimeWiring.Builder wiring() {
        DataFetcher<Object> operation = env -> operation(env.getField().getName(), env.getArgument("input"));
        return RuntimeWiring.newRuntimeWiring()
            .type(newTypeWiring("Query").defaultDataFetcher(operation))
            .type(newTypeWiring("Mutation").defaultDataFetcher(operation))
            .type(newTypeWiring("Carrier")
                .dataFetcher("store", env -> store(src(env).get("store")))
                .dataFetcher("pendingDeliveries", env -> page(sorted(pending(src(env)), "startAt"), env.getArgument("page")))
                .dataFetcher("ongoingDeliveries", env -> page(sorted(ongoing(src(env)), "assignedAt"), env.getArgument("page"))))
            .type(newTypeWiring("Store")
                .dataFetcher("stockBy", env -> page(stock(src(env), env.getArgument("filter")), env.getArgument("page")))
                .dataFetcher("brandsBy", env -> page(byName(brands), env.getArgument("page")))
                .dataFetcher("categoriesBy", env -> page(byName(categories), env.getArgument("page")))
                .dataFetcher("carriers", env -> page(carriersOf(src(env).get("id")), env.getArgument("page")))
                .dataFetcher("activeShifts", env -> map("amount", carriersOf(src(env).get("id")).stream()
                    .filter(c -> c.get("shift") != null && bool(m(c.get("shift")).get("active"))).count())))
            .type(newTypeWiring("Pack")
                .dataFetcher("soldBy", env -> availablePacks(store(m(env.getArgument("input")).get("store")))
                    .contains(src(env).get("id")))
                .dataFetcher("priceForStore", env -> map("basic", src(env).get("basic"), "retailValue",
                    money(dbl(src(env).get("price"))))))
            .type(newTypeWiring("Product")
                .dataFetcher("category", env -> byId(categories, src(env).get("category")))
                .dataFetcher("brand2", env -> byId(brands, src(env).get("brand"))))
            .type(newTypeWiring("Delivery")
                .dataFetcher("packs", env -> items(src(env)))
                .dataFetcher("target", env -> target(src(env)))
                .dataFetcher("carrier", env -> byId(carriers, src(env).get("carrier")))
                .dataFetcher("store2", env -> store(src(env).get("store")))
                .dataFetcher("carrierSummary", env -> summary(src(env)))
                .dataFetcher("price", env -> money(total(src(env))))
                .dataFetcher("retailPrice", env -> money(total(src(env))))
                .dataFetcher("payment", env -> map("__typename", src(env).get("payment")))
                .dataFetcher("distanceToCarrier", env -> src(env).get("distance"))
                .dataFetcher("bonusOnDeliveryDelivered", env -> money(dbl(src(env).get("bonus")))))
            .type(newTypeWiring("Timestamp").dataFetcher("value", env -> iso(lng(env.getSource()))))
            .type(newTypeWiring("Money").dataFetcher("text", env -> moneyText(src(env), env.getArgument("languageTag"))));
    }

    /** One top-level field, by name, whichever operation type it came in. */
    Object operation(String field, Map<String, Object> in) {
        expireOffers();
        switch (field) {
            case "requestPhoneNumberValidation": return requestValidation(in);
            case "carrierLogin": return login(in);
            case "refreshCredentials": return refresh(in);
            case "carrierCancellationReasons":
                if (in != null) caller(in); // the app sends it without variables, so without a token
                return reasons;
            default: break;
        }
        Map<String, Object> me = caller(in);
        return switch (field) {
            case "findCurrentCarrier" -> me;
            case "findCarrier" -> findCarrier(me, in.get("carrier"));
            case "findCarrierByPhoneNumber" -> byPhone(in.get("country"), in.get("phoneNumber"));
            case "createCarrier" -> createCarrier(me, in);
            case "updateCarrier" -> updateCarrier(me, in);
            case "uploadCarrierAvatar" -> uploadAvatar(me, in);
            case "refreshCarrierPushToken" -> pushToken(me, in);
            case "startShift" -> startShift(me, in);
            case "activateShift" -> activateShift(me, in);
            case "endShift" -> endShift(me);
            case "findStore" -> findStore(me, in.get("store"));
            case "makeAvailable" -> setAvailable(me, in, true);
            case "makeUnavailable" -> setAvailable(me, in, false);
            case "linkWabiPayAccount" -> linkWabiPay(me, in);
            case "metricsSummary" -> metrics(me, in);
            case "findDeliveryById" -> visibleDelivery(me, in.get("delivery"));
            case "findDeliveries" -> findDeliveries(me, in);
            case "acceptDelivery" -> accept(me, in);
            case "rejectDelivery" -> reject(me, in);
            case "prepared" -> prepared(me, in);
            case "delivered" -> delivered(me, in);
            case "failedToDeliver" -> failed(me, in);
            case "cancelDelivery" -> cancel(me, in);
            case "estimateDeliveryAfter", "estimateDeliveryNear" -> estimate(me, in);
            case "rate" -> rate(me, in);
            default -> throw new Failure("UNKNOWN_OPERATION " + field);
        };
    }

    // --- sign-in and tokens ---

    private boolean requestValidation(Map<String, Object> in) {
        String phone = phone(in.get("country"), in.get("number"));
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(phone, new Code(code, now() + CODE_SECONDS));
        send(phone, code, ("CALL".equals(in.get("type")) ? "call" : "SMS") + " validation code");
        return true;
    }

    private Map<String, Object> login(Map<String, Object> in) {
        String phone = phone(in.get("country"), in.get("phoneNumber"));
        Map<String, Object> c = byPhone(in.get("country"), in.get("phoneNumber"));
        boolean ok;
        if ("SMS".equals(in.get("method"))) {
            Code code = codes.get(phone);
            ok = code != null && code.expiresAt() > now() && code.value().equals(in.get("secret"));
            if (ok) codes.remove(phone);
        } else {
            ok = c != null && Objects.equals(c.get("invitationPassword"), in.get("secret"));
        }
        if (c == null || !ok) {
            throw new Failure("INVALID_CREDENTIALS wrong code or password", map("entity", "Carrier", "property", "secret"));
        }
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, (String) c.get("id"));
        // a carrier without a store gets no carrier: the app then shows its no-store screen
        return map("credentials", credentials(refreshToken), "carrier", c.get("store") == null ? null : c);
    }

    /** A new access token; the refresh token stays good, so requests refreshing at once all succeed. */
    private Map<String, Object> refresh(Map<String, Object> in) {
        if (!refreshTokens.containsKey((String) in.get("refreshToken"))) throw invalidToken();
        return credentials((String) in.get("refreshToken"));
    }

    private Map<String, Object> credentials(String refreshToken) {
        String accessToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, new Token(refreshTokens.get(refreshToken), now() + ACCESS_TOKEN_SECONDS));
        return map("accessToken", accessToken, "refreshToken", refreshToken);
    }

    private Map<String, Object> caller(Map<String, Object> in) {
        Token token = in == null ? null : accessTokens.get((String) in.get("accessToken"));
        if (token == null || token.expiresAt() <= now()) throw invalidToken();
        return byId(carriers, token.carrier());
    }

    private static Failure invalidToken() {
        return new Failure("UNAUTHORIZED invalid or expired token", map("entity", "Credentials", "property", "invalid_token"));
    }

    void expireAccessTokens() {
        accessTokens.replaceAll((k, t) -> new Token(t.carrier(), 0));
    }

    void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    /** Where the backend would push to this carrier. */
    private boolean pushToken(Map<String, Object> me, Map<String, Object> in) {
        me.put("pushToken", in.get("token"));
        return true;
    }

    private void send(String phone, String code, String what) {
        outbox.computeIfAbsent(phone, k -> new ArrayList<>()).add(code);
        System.out.println("[backend stand-in] " + what + " to " + phone + ": " + code);
    }

    // --- carriers and the store ---

    private Map<String, Object> findCarrier(Map<String, Object> me, Object id) {
        Map<String, Object> c = byId(carriers, id);
        if (c == null || c != me && (me.get("store") == null || !me.get("store").equals(c.get("store")))) {
            throw new Failure("NOT_FOUND no carrier " + id + " in this store");
        }
        return c;
    }

    private Map<String, Object> byPhone(Object country, Object number) {
        String phone = phone(country, number);
        return carriers.stream().filter(c -> phone.equals(phone(c.get("phoneCountry"), c.get("phoneNumber"))))
            .findFirst().orElse(null);
    }

    /** A new carrier gets an invitation password by SMS; a registered one without a store joins this one. */
    private Map<String, Object> createCarrier(Map<String, Object> me, Map<String, Object> in) {
        adminStore(me, in.get("store"));
        Map<String, Object> c = byPhone(in.get("phoneCountry"), in.get("phoneNumber"));
        if (c != null && c.get("store") != null) throw new Failure("CARRIER_ALREADY_EXISTS the phone number is taken");
        if (c == null) {
            String id = "C" + (100 + ++serial);
            c = map("id", id, "phoneCountry", in.get("phoneCountry"), "phoneNumber", in.get("phoneNumber"),
                "storeAdministrator", false, "tracking", "trk-" + id, "rating", null, "shift", null,
                "invitationPassword", Integer.toString(100_000 + random.nextInt(900_000)));
            carriers.add(c);
            send(phone(c.get("phoneCountry"), c.get("phoneNumber")), (String) c.get("invitationPassword"),
                "SMS invitation password");
        }
        c.put("name", in.get("name"));
        c.put("store", in.get("store"));
        c.put("enabled", in.get("enabled"));
        String avatar = (String) in.get("avatar");
        c.put("avatar", avatar == null || avatar.isEmpty() ? "" : saveImage(avatar, c));
        return c;
    }

    private Map<String, Object> updateCarrier(Map<String, Object> me, Map<String, Object> in) {
        adminStore(me, in.get("store"));
        Map<String, Object> c = byId(carriers, in.get("id"));
        if (c == null || !in.get("store").equals(c.get("store"))) throw new Failure("NOT_FOUND no carrier " + in.get("id"));
        if (Boolean.FALSE.equals(in.get("enabled")) && c.get("shift") != null) {
            throw new Failure("carrier-has-active-shift the carrier is on shift and can't be disabled");
        }
        c.put("name", in.get("name"));
        c.put("enabled", in.get("enabled"));
        return c;
    }

    private Map<String, Object> uploadAvatar(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> c = findCarrier(me, in.get("carrier"));
        if (c != me) adminStore(me, c.get("store"));
        c.put("avatar", saveImage((String) in.get("dataURL"), c));
        return c;
    }

    /** Keeps a data URL's bytes and answers the address BackendStub serves them at. */
    private String saveImage(String dataUrl, Map<String, Object> c) {
        int comma = dataUrl.indexOf(',');
        try {
            if (!dataUrl.startsWith("data:image/") || comma < 0) throw new IllegalArgumentException();
            String path = "/avatars/" + c.get("id") + "-" + (++serial) + ".jpg";
            images.put(path, Base64.getMimeDecoder().decode(dataUrl.substring(comma + 1)));
            return baseUrl + path;
        } catch (IllegalArgumentException e) {
            throw new Failure("INVALID_IMAGE the avatar must be a base64 data:image URL");
        }
    }

    private Map<String, Object> findStore(Map<String, Object> me, Object id) {
        if (!Objects.equals(me.get("store"), id) || store(id) == null) throw new Failure("FORBIDDEN not this carrier's store");
        return store(id);
    }

    private Map<String, Object> adminStore(Map<String, Object> me, Object storeId) {
        if (!bool(me.get("storeAdministrator")) || !Objects.equals(me.get("store"), storeId)) {
            throw new Failure("FORBIDDEN only the store's administrator may do this");
        }
        return store(storeId);
    }

    private List<Map<String, Object>> carriersOf(Object storeId) {
        return carriers.stream().filter(c -> Objects.equals(c.get("store"), storeId)).collect(Collectors.toList());
    }

    private List<Map<String, Object>> stock(Map<String, Object> store, Map<String, Object> filter) {
        Map<String, Object> f = filter == null ? Map.of() : filter;
        List<Object> available = availablePacks(store);
        return packs.stream()
            .filter(p -> f.get("basicPacks") == null || f.get("basicPacks").equals(p.get("basic")))
            .filter(p -> f.get("available") == null || f.get("available").equals(available.contains(p.get("id"))))
            .filter(p -> list(f.get("brands")).isEmpty() || list(f.get("brands")).contains(m(p.get("product")).get("brand")))
            .filter(p -> list(f.get("categories")).isEmpty()
                || list(f.get("categories")).contains(m(p.get("product")).get("category")))
            .collect(Collectors.toList());
    }

    /** A store keeps at least its contract's minimum of basic packs available. */
    private boolean setAvailable(Map<String, Object> me, Map<String, Object> in, boolean on) {
        Map<String, Object> store = adminStore(me, in.get("store"));
        Map<String, Object> pack = byId(packs, in.get("pack"));
        if (pack == null) throw new Failure("NOT_FOUND no pack " + in.get("pack"));
        List<Object> available = availablePacks(store);
        long basics = packs.stream().filter(p -> bool(p.get("basic")) && available.contains(p.get("id"))).count();
        long minimum = lng(m(store.get("contract")).get("minimumBasicPacks"));
        if (!on && bool(pack.get("basic")) && available.contains(pack.get("id")) && basics - 1 < minimum) {
            throw new Failure("INVALID_MINIMUM_STOCK the store must keep " + minimum + " basic packs available");
        }
        available.remove(pack.get("id"));
        if (on) available.add(pack.get("id"));
        return true;
    }

    private Map<String, Object> linkWabiPay(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> store = adminStore(me, in.get("store"));
        Map<String, Object> account = m(store.get("wabipay"));
        if (account != null && account.get("username").equals(in.get("wabipayUsername"))
            && account.get("password").equals(in.get("wabipayPassword"))) {
            store.put("yopagoAccount", map("__typename", "UnmanagedYopagoAccount"));
            return map("__typename", "LinkWabiPayAccountSuccessful", "account", store.get("yopagoAccount"));
        }
        return map("__typename", "InvalidWabiPayCredentials", "message", "wrong WabiPay user or password");
    }

    /** Counts the store's deliveries started within the days from..to (UTC), and its carriers' shift time then. */
    private Map<String, Object> metrics(Map<String, Object> me, Map<String, Object> in) {
        adminStore(me, in.get("storeId"));
        long from = day(m(in.get("from"))), to = day(m(in.get("to"))) + 24 * 3600;
        List<Map<String, Object>> ds = deliveries.stream().filter(d -> d.get("store").equals(in.get("storeId"))
            && lng(d.get("startAt")) >= from && lng(d.get("startAt")) < to).collect(Collectors.toList());
        List<Map<String, Object>> shifts = new ArrayList<>(shiftHistory);
        carriers.stream().filter(c -> c.get("shift") != null).forEach(c -> shifts.add(map("carrier", c.get("id"),
            "startAt", m(c.get("shift")).get("startAt"), "endAt", now())));
        long connected = shifts.stream().filter(s -> in.get("storeId").equals(byId(carriers, s.get("carrier")).get("store")))
            .mapToLong(s -> Math.max(0, Math.min(to, lng(s.get("endAt"))) - Math.max(from, lng(s.get("startAt"))))).sum();
        return map("receivedDeliveries", ds.size(), "deliveredDeliveries", count(ds, "DELIVERED"),
            "noCarrierDeliveries", count(ds, "NO_CARRIERS"), "carrierCancelledDeliveries", count(ds, "CARRIER_CANCELLED"),
            "sales", money(ds.stream().filter(d -> "DELIVERED".equals(d.get("status"))).mapToDouble(this::total).sum()),
            "connectedTime", map("timeInSeconds", connected));
    }

    // --- shifts ---

    private Map<String, Object> startShift(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> c = findCarrier(me, in.get("carrier"));
        if (c != me) adminStore(me, c.get("store"));
        if (c.get("store") == null) throw new Failure("NO_STORE the carrier has no store");
        if (!bool(c.get("enabled"))) throw new Failure("CARRIER_DISABLED the carrier is disabled");
        if (c.get("shift") == null) {
            c.put("shift", map("id", "SH" + (100 + ++serial), "active", true, "startAt", now(),
                "supportedFeatures", in.get("supportedFeatures")));
        }
        return c;
    }

    private Map<String, Object> activateShift(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> shift = m(me.get("shift"));
        if (shift == null || !shift.get("id").equals(in.get("shift"))) throw new Failure("NOT_FOUND no open shift " + in.get("shift"));
        shift.put("active", true);
        return shift;
    }

    private boolean endShift(Map<String, Object> me) {
        Map<String, Object> shift = m(me.get("shift"));
        if (shift == null) throw new Failure("NO_ACTIVE_SHIFT the carrier is not on shift");
        shiftHistory.add(map("carrier", me.get("id"), "startAt", shift.get("startAt"), "endAt", now()));
        me.put("shift", null);
        return true;
    }

    // --- offers and deliveries ---

    /** An offer runs carrierAssignmentTimeout seconds from startAt; unanswered or rejected by all, nobody takes it. */
    private void expireOffers() {
        for (Map<String, Object> d : deliveries) {
            if ("FINDING_CARRIER".equals(d.get("status")) && (lng(d.get("startAt")) + lng(d.get("carrierAssignmentTimeout")) <= now()
                || list(d.get("rejectedBy")).containsAll(list(d.get("candidates"))))) {
                d.put("status", "NO_CARRIERS");
            }
        }
    }

    /** Offers go to the delivery's candidate carriers while they are on an active shift. */
    private static boolean pendingFor(Map<String, Object> d, Map<String, Object> c) {
        Map<String, Object> shift = m(c.get("shift"));
        return "FINDING_CARRIER".equals(d.get("status")) && list(d.get("candidates")).contains(c.get("id"))
            && !list(d.get("rejectedBy")).contains(c.get("id")) && shift != null && bool(shift.get("active"));
    }

    private List<Map<String, Object>> pending(Map<String, Object> c) {
        return deliveries.stream().filter(d -> pendingFor(d, c)).collect(Collectors.toList());
    }

    private List<Map<String, Object>> ongoing(Map<String, Object> c) {
        return deliveries.stream().filter(d -> c.get("id").equals(d.get("carrier")) && ONGOING.contains(d.get("status")))
            .collect(Collectors.toList());
    }

    /** A carrier sees its own deliveries, its pending offers, and (an administrator) its store's. */
    private Map<String, Object> visibleDelivery(Map<String, Object> me, Object id) {
        Map<String, Object> d = delivery(id);
        if (me.get("id").equals(d.get("carrier")) || pendingFor(d, me)
            || bool(me.get("storeAdministrator")) && d.get("store").equals(me.get("store"))) {
            return d;
        }
        throw noPending();
    }

    /**
     * The store's deliveries (one carrier's, when given; a carrier who is not an administrator sees only its own),
     * started in the filter's time range with its status, newest first. Every delivery starts in FINDING_CARRIER, so
     * that status (the app's default filter) takes them all.
     */
    private Map<String, Object> findDeliveries(Map<String, Object> me, Map<String, Object> in) {
        Object store = in.get("storeAccepted") != null ? in.get("storeAccepted")
            : in.get("storeIsCandidate") != null ? in.get("storeIsCandidate") : me.get("store");
        if (!Objects.equals(store, me.get("store"))) throw new Failure("FORBIDDEN not this carrier's store");
        Object carrier = bool(me.get("storeAdministrator")) ? in.get("carrier") : me.get("id");
        Map<String, Object> f = m(in.get("deliveryStatusFilter"));
        List<Map<String, Object>> found = deliveries.stream().filter(d -> store.equals(d.get("store")))
            .filter(d -> carrier == null || carrier.equals(d.get("carrier")))
            .filter(d -> f == null || (f.get("status").equals("FINDING_CARRIER") || f.get("status").equals(d.get("status")))
                && lng(d.get("startAt")) >= lng(f.get("afterInSeconds")) && lng(d.get("startAt")) <= lng(f.get("beforeInSeconds")))
            .collect(Collectors.toList());
        return page(sorted(found, "startAt"), m(in.get("page")));
    }

    private Map<String, Object> accept(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = delivery(in.get("delivery"));
        if (!pendingFor(d, me)) throw noPending();
        long t = now();
        d.put("status", "PREPARING_DELIVERY");
        d.put("carrier", me.get("id"));
        d.put("acceptedAt", t);
        d.put("assignedAt", t);
        d.put("estimatedDeliveredAt", t + 30 * 60);
        d.put("estimatedDeliveryTimes", new ArrayList<>(List.of(map("__typename", "DeliveryTimeNear", "at", t + 20 * 60),
            map("__typename", "DeliveryTimeNear", "at", t + 30 * 60), map("__typename", "DeliveryTimeNear", "at", t + 45 * 60),
            map("__typename", "DeliveryTimeAfter", "at", t + 60 * 60))));
        return d;
    }

    private Map<String, Object> reject(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = delivery(in.get("delivery"));
        if (!pendingFor(d, me)) throw noPending();
        list(d.get("rejectedBy")).add(me.get("id"));
        d.computeIfAbsent("rejections", k -> new ArrayList<>());
        list(d.get("rejections")).add(map("carrier", me.get("id"), "cause", in.get("cause")));
        expireOffers();
        return d;
    }

    private Map<String, Object> prepared(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = assigned(me, in.get("delivery"));
        if (!"PREPARING_DELIVERY".equals(d.get("status"))) throw new Failure("ALREADY_PREPARED the delivery is " + d.get("status"));
        d.put("packsSkuPrepared", in.get("packsSkuPrepared"));
        d.put("status", "IN_TRANSIT");
        d.put("preparedAt", now());
        return d;
    }

    private Map<String, Object> delivered(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = assigned(me, in.get("delivery"));
        if (!"IN_TRANSIT".equals(d.get("status"))) throw new Failure("INVALID_STATUS the delivery is " + d.get("status"));
        d.put("status", "DELIVERED");
        d.put("deliveredAt", now());
        return d;
    }

    private Map<String, Object> failed(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = assigned(me, in.get("delivery"));
        if (!ONGOING.contains(d.get("status"))) throw new Failure("INVALID_STATUS the delivery is " + d.get("status"));
        d.put("status", "DELIVERY_FAILED");
        d.put("failureReason", in.get("reason"));
        return d;
    }

    private Map<String, Object> cancel(Map<String, Object> me, Map<String, Object> in) {
        if (!me.get("id").equals(in.get("carrier"))) throw new Failure("FORBIDDEN not this carrier");
        Map<String, Object> d = assigned(me, in.get("delivery"));
        if (!ONGOING.contains(d.get("status"))) throw new Failure("INVALID_STATUS the delivery is " + d.get("status"));
        Map<String, Object> cancellation = m(in.get("carrierCancellation"));
        Map<String, Object> reason = reasons.stream().filter(r -> r.get("reasonKey").equals(cancellation.get("reasonKey")))
            .findFirst().orElseThrow(() -> new Failure("INVALID_REASON unknown reason " + cancellation.get("reasonKey")));
        if (bool(reason.get("requiresExplanation")) && ((String) cancellation.get("reason")).isBlank()) {
            throw new Failure("EXPLANATION_REQUIRED this reason needs an explanation");
        }
        d.put("status", "CARRIER_CANCELLED");
        d.put("cancellation", cancellation);
        return d;
    }

    private boolean estimate(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = assigned(me, in.get("delivery"));
        if (!ONGOING.contains(d.get("status"))) throw new Failure("INVALID_STATUS the delivery is " + d.get("status"));
        d.put("estimatedDeliveredAt", lng(in.get("estimatedDeliveredAtInSeconds")));
        return true;
    }

    private Map<String, Object> rate(Map<String, Object> me, Map<String, Object> in) {
        Map<String, Object> d = assigned(me, in.get("delivery"));
        if (!me.get("id").equals(in.get("source"))) throw new Failure("FORBIDDEN not this carrier");
        if (!"DELIVERED".equals(d.get("status"))) throw new Failure("NOT_DELIVERED the delivery is " + d.get("status"));
        if (!in.get("target").equals(d.get("customer"))) throw new Failure("NOT_FOUND no customer " + in.get("target") + " here");
        d.put("customerRating", map("score", in.get("score"), "description", in.get("description")));
        return map("score", in.get("score"));
    }

    /** A delivery assigned to the caller; one cancelled meanwhile answers CANCELLED. */
    private Map<String, Object> assigned(Map<String, Object> me, Object id) {
        Map<String, Object> d = delivery(id);
        if (!me.get("id").equals(d.get("carrier"))) throw new Failure("NOT_ASSIGNED the delivery is not this carrier's");
        if (((String) d.get("status")).endsWith("_CANCELLED")) throw new Failure("CANCELLED the delivery was cancelled");
        return d;
    }

    private static Failure noPending() {
        return new Failure("NO_PENDING_RESPONSE the offer is no longer pending for this carrier");
    }

    private Map<String, Object> delivery(Object id) {
        Map<String, Object> d = byId(deliveries, id);
        if (d == null) throw new Failure("NOT_FOUND no delivery " + id);
        return d;
    }

    private List<Map<String, Object>> items(Map<String, Object> d) {
        return list(d.get("items")).stream().map(Backend::m).map(i -> map("quantity", i.get("quantity"),
            "packSnapshot", byId(packs, i.get("pack")), "retailPrice", money(itemTotal(i)))).collect(Collectors.toList());
    }

    private double itemTotal(Map<String, Object> item) {
        return dbl(byId(packs, item.get("pack")).get("price")) * lng(item.get("quantity"));
    }

    private double total(Map<String, Object> d) {
        return list(d.get("items")).stream().mapToDouble(i -> itemTotal(m(i))).sum();
    }

    private Map<String, Object> target(Map<String, Object> d) {
        Map<String, Object> c = byId(customers, d.get("customer"));
        return map("customer2", c, "address", c.get("address"), "phoneNumber", c.get("phoneNumber"));
    }

    /** What the carrier collects and earns: cash from the customer, the bonus, and fee plus bonus. */
    private List<Map<String, Object>> summary(Map<String, Object> d) {
        double fee = dbl(d.get("fee")), bonus = dbl(d.get("bonus"));
        List<Map<String, Object>> items = new ArrayList<>();
        if ("CashPayment".equals(d.get("payment"))) {
            items.add(map("type", "CASH", "description", "Collect from the customer", "amount", money(total(d))));
        }
        items.add(map("type", "BONUS", "description", "Bonus", "amount",
            bonus > 0 ? money(bonus) : map("__typename", "FreeMoney", "text", "No bonus")));
        items.add(map("type", "CARRIER_TOTAL", "description", "Your earnings", "amount", money(fee + bonus)));
        return items;
    }

    private Map<String, Object> money(double amount) {
        return map("__typename", "Money", "amount", amount, "currency", currency);
    }

    private static String moneyText(Map<String, Object> money, String languageTag) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(languageTag == null ? "es-MX" : languageTag));
        format.setCurrency(Currency.getInstance((String) money.get("currency")));
        return format.format(dbl(money.get("amount")));
    }

    // --- helpers ---

    private Map<String, Object> store(Object id) {
        return byId(stores, id);
    }

    private static List<Object> availablePacks(Map<String, Object> store) {
        return list(store.get("availablePacks"));
    }

    /** elements of one page (PageInput number from 0, size by name) and the total. */
    static Map<String, Object> page(List<? extends Object> all, Map<String, Object> page) {
        Map<String, Object> p = page == null ? Map.of() : page;
        int size = switch (String.valueOf(p.get("size"))) {
            case "ZERO" -> 0;
            case "TEN" -> 10;
            case "TWENTY" -> 20;
            case "FIFTY" -> 50;
            default -> 100;
        };
        int from = (int) Math.min(all.size(), lng(p.get("number")) * size);
        return map("elements", all.subList(from, Math.min(all.size(), from + size)), "total", all.size());
    }

    private static List<Map<String, Object>> byName(List<Map<String, Object>> list) {
        return list.stream().sorted(Comparator.comparing(x -> (String) x.get("name"))).collect(Collectors.toList());
    }

    /** Newest first. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String key) {
        return list.stream().sorted(Comparator.comparingLong(x -> -lng(x.get(key)))).collect(Collectors.toList());
    }

    private static long count(List<Map<String, Object>> ds, String status) {
        return ds.stream().filter(d -> status.equals(d.get("status"))).count();
    }

    static Map<String, Object> byId(List<Map<String, Object>> list, Object id) {
        return list.stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
    }

    static String phone(Object country, Object number) {
        return "+" + (country + "" + number).replaceAll("\\D", "");
    }

    private static long day(Map<String, Object> date) {
        return LocalDate.of((int) lng(date.get("year")), (int) lng(date.get("month")), (int) lng(date.get("day")))
            .atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    /** DATE_ISO: e.g. 2024-05-01T13:45:00.000+0000. */
    static String iso(long epochSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochSeconds * 1000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seed times are minutes from the start. */
    private static void relativeTimes(Object node, long start) {
        if (node instanceof Map<?, ?> map) {
            for (Map.Entry<String, Object> e : m(map).entrySet()) {
                if ((e.getKey().endsWith("At") || e.getKey().equals("at")) && e.getValue() instanceof Number n) {
                    e.setValue(start + Math.round(n.doubleValue() * 60));
                } else {
                    relativeTimes(e.getValue(), start);
                }
            }
        } else if (node instanceof List<?> list) {
            list.forEach(x -> relativeTimes(x, start));
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object o) {
        return o == null ? new ArrayList<>() : (List<T>) o;
    }

    private static Map<String, Object> src(DataFetchingEnvironment env) {
        return env.getSource();
    }

    private static boolean bool(Object o) {
        return Boolean.TRUE.equals(o);
    }

    private static long lng(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    private static double dbl(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }
}
