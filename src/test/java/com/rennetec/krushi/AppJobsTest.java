package com.rennetec.krushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would: it starts from the manifest's launch intent with the stand-in
 * database pointed at a file written here, taps the real buttons and rows, and follows each started
 * intent into the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * Holds grain yards keyed by name, plus vegetable and bullion markets under suffixed keys;
	 * each "0" rate is the case the detail screens below show as NA.
	 */
	private static final String DATA = "{\"values\": {"
			+ "\"રાજકોટ\": {\"ઘંઉ\": \"410\", \"જીરુ\": \"0\"},"
			+ "\"ગોંડલ\": {\"ઘંઉ\": \"405\"},"
			+ "\"રાજકોટ-શાકભાજી\": {\"ટમેટા\": \"220\", \"ફલાવર\": \"0\"},"
			+ "\"રાજકોટ-સોના-ચાંદી\": {\"સોનુ ૨૪ કેરેટ\": \"31200\", \"ચાંદી ચોરસ(૧ કીલો)\": \"0\"}}}";

	/**
	 * A new folder per test, so each test's database file starts fresh.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Activity launch(String data) throws Exception {
		File file = new File(folder.getRoot(), "database.json");
		if (data != null) {
			Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
		}
		System.setProperty("firebase.database.file", file.getPath());
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return start(intent);
	}

	private static Activity start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the intent names a class that is not an
		// Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the screen through create, start and resume to visible, with the given
		// intent as its own.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the view and opens the screen that the tap started. */
	private static Activity tap(Activity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		return next(activity);
	}

	/** Taps a list row and opens the screen that the tap started. */
	private static Activity tapRow(Activity activity, int listId, int position) throws Exception {
		shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
		return next(activity);
	}

	private static Activity next(Activity activity) throws Exception {
		// Returns null when the click started nothing, and takes the intent off the queue, so a
		// second call sees only later starts.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return start(intent);
	}

	private static String[] rows(Activity activity, int listId) {
		ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// The cast assumes every adapter item is a String.
			rows[i] = (String) adapter.getItem(i);
		}
		return rows;
	}

	/** Asserts that one of the rows names the item and ends with the rate shown for it. */
	private static void assertRow(String[] rows, String item, String rate) {
		for (String row : rows) {
			// Only the first row that contains the item is checked, so an item must not also be a
			// substring of an earlier row.
			if (row.contains(item)) {
				assertTrue(row, row.endsWith(rate));
				return;
			}
		}
		throw new AssertionError(item + " not in " + Arrays.toString(rows));
	}

	private static String label(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void frontPageReadsTheDatabaseAndOpensGrainYards() throws Exception {
		Activity front = launch(DATA);
		assertTrue(front instanceof FrontPageActivity);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		Activity yards = tap(front, R.id.anaj);
		assertTrue(yards instanceof LandingPageActivity);
		// The yard screen receives the parsed data as a serializable map from market name to a map
		// of commodity to rate.
		HashMap<?, ?> markets = (HashMap<?, ?>) yards.getIntent().getSerializableExtra("markets");
		assertEquals("405", ((HashMap<?, ?>) markets.get("ગોંડલ")).get("ઘંઉ"));

		// A front screen destroyed before the read arrives, as on rotation, no longer listens.
		ActivityController<FrontPageActivity> closed =
				Robolectric.buildActivity(FrontPageActivity.class).create();
		closed.destroy();
		// Idling runs any delivery still queued; the destroyed screen's markets staying null shows
		// its listener was removed before the read arrived.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(closed.get().getMarkets());
	}

	@Test
	public void failedReadClosesTheDialogAndLeavesSectionsInert() throws Exception {
		Activity front = launch(null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// After a failed read no markets were loaded, so none of the four section buttons starts a
		// screen.
		for (int id : new int[] {R.id.anaj, R.id.comparisionButton, R.id.veg, R.id.gold}) {
			front.findViewById(id).performClick();
			assertNull(shadowOf(front).getNextStartedActivity());
		}
	}

	@Test
	public void grainYardShowsItsRatesAndAMissingYardOnlyItsName() throws Exception {
		Activity yards = tap(launch(DATA), R.id.anaj);

		Activity rajkot = tapRow(yards, R.id.mobile_list, 0);
		assertEquals("માર્કેટ યાડઁ : રાજકોટ", label(rajkot, R.id.detailslabel));
		String[] rates = rows(rajkot, R.id.detailslist);
		assertEquals(2, rates.length);
		// A rate of "0" in the data appears as NA.
		assertRow(rates, "જીરુ", "NA");
		assertRow(rates, "ઘંઉ", "410");

		// Row 2 names a yard that is absent from the data, so its screen shows only the name, with
		// no rows.
		Activity jamnagar = tapRow(yards, R.id.mobile_list, 2);
		assertEquals("માર્કેટ યાડઁ : જામનગર", label(jamnagar, R.id.detailslabel));
		assertEquals(0, rows(jamnagar, R.id.detailslist).length);
	}

	@Test
	public void priceComparisonListsEachMarketThatHasTheCommodity() throws Exception {
		Activity compare = tap(launch(DATA), R.id.comparisionButton);
		Spinner spinner = compare.findViewById(R.id.spinner5);
		String[] commodities = compare.getResources().getStringArray(R.array.commodities);

		// The index comes from the same resource array the spinner shows, so the test keeps
		// working if that array's order changes.
		spinner.setSelection(Arrays.asList(commodities).indexOf("ઘંઉ"));
		compare.findViewById(R.id.compare).performClick();
		String[] rates = rows(compare, R.id.compareList);
		assertEquals(2, rates.length);
		assertRow(rates, "ગોંડલ", "405");
		assertRow(rates, "રાજકોટ", "410");

		// Selecting a commodity that no market in the data lists gives an empty comparison.
		spinner.setSelection(Arrays.asList(commodities).indexOf("મેથી"));
		compare.findViewById(R.id.compare).performClick();
		assertEquals(0, rows(compare, R.id.compareList).length);
	}

	@Test
	public void vegetableMarketShowsItsRates() throws Exception {
		Activity list = tap(launch(DATA), R.id.veg);
		Activity market = tapRow(list, R.id.vegcity_list, 0);
		assertEquals("બજાર : રાજકોટ-શાકભાજી", label(market, R.id.vegdetailslabel));
		String[] rates = rows(market, R.id.vegdetailslist);
		assertEquals(2, rates.length);
		assertRow(rates, "ટમેટા", "220");
		assertRow(rates, "ફલાવર", "NA");
	}

	@Test
	public void goldMarketShowsItsRates() throws Exception {
		Activity list = tap(launch(DATA), R.id.gold);
		Activity market = tapRow(list, R.id.gold_list, 0);
		assertEquals("બજાર : રાજકોટ-સોના-ચાંદી", label(market, R.id.golddetailslabel));
		String[] rates = rows(market, R.id.goldDetailslist);
		assertEquals(2, rates.length);
		// As on the grain screen, the "0" rate for silver shows as NA.
		assertRow(rates, "ચાંદી ચોરસ(૧ કીલો)", "NA");
		assertRow(rates, "સોનુ ૨૪ કેરેટ", "31200");
	}

	@Test
	public void notificationSaysTheFeatureIsComing() throws Exception {
		launch(DATA).findViewById(R.id.notification).performClick();
		// The notification button only raises this toast; it starts no screen.
		assertEquals("આ સુવિધા આવતી આવૃત્તિમા આવશે", ShadowToast.getTextOfLatestToast());
	}
}
