/*
 * Routes many single-method callbacks through one final class, where an instance captures a kind
 * code and two objects and each callback casts those objects to whatever its branch expects. The
 * behaviours cover saving an access code for a hidden tool screen after checking it is free,
 * creating a storage folder, handling restore, ad and permission-dialog results, recording
 * purchase state from billing updates, reading and deleting stored events in SQLite, and starting
 * camera pipeline setup futures. The three fields are final, so an instance never changes after
 * construction. Correct behaviour depends on each caller passing the kind whose branch matches the
 * runtime types of first and second; any mismatch throws ClassCastException at the first cast.
 */
package app.camera;

import obvevio.apps.calculatoractions.R;

import C.K_2;
import C.T_2;
import C.d0_2;
import C.e0_2;
import C.u_2;
import C.v_2;
import C.x_2;

import C1.p_2;

import E.Q_2;
import E.b0_2;
import E.c0_2;

import E2.j;

import app.bridge.TriggerCounter;

import M0.J_2;

import prefs.AppPrefs;

import app.calc.listeners.MainDialogHandler;

import app.ui.ChoiceCallback;
import app.ui.NameCallback;

import V2.o_2;

import settings.PreferencesHelper;
import results.SaveResultListener;

import models.ModuleItem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import obvevio.apps.calculatoractions.BrowserActivity;
import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.MainActivity;
import obvevio.apps.calculatoractions.ModulesActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.StorageActivity;
import obvevio.apps.calculatoractions.VoiceActivity;
import obvevio.apps.calculatoractions.service.CameraRecordingService;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.firebase.FirebaseCommonRegistrar;

import g0.i_2;

import androidx.appcompat.app.AppCompatDialog;

import app.dialog.ConfirmDialog;

import billing.ConsentChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

// One object serving many small callbacks: kind selects the behaviour, first and second hold the captured values.
public final class CallbackDispatcher implements i_2, b0_2, f5.a, M2.b_2, L2.f_2, d0_2, ChoiceCallback, NameCallback, SaveResultListener, P3.d_2, P3.a, E4.e_2 {
   /**
    * Only the methods that switch on this value read it; every kind not listed in a switch falls
    * into that method's default branch, so an unexpected kind runs the default code rather than
    * doing nothing.
    */
   public final int kind;
   /**
    * Cast per branch, for example to an activity, a store or a lock object; the branch chosen by
    * kind fixes its type.
    */
   public final Object first;
   /**
    * Holds the second captured value, usually the dialog, completer or helper that the branch acts
    * on alongside first.
    */
   public final Object second;

   /**
    * General constructor; the caller is responsible for matching kind to the types of first and
    * second.
    */
   public CallbackDispatcher(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind to 9 so that k takes the branch that hands this renderer and surface processor to
    * the renderer's b call.
    */
   public CallbackDispatcher(N.d_2 renderer, x_2 surfaceProcessor) {
      this.kind = 9;
      Map emptyMap = Collections.EMPTY_MAP;
      this.first = renderer;
      this.second = surfaceProcessor;
   }

   /**
    * Fixes kind to 11, the k branch that does the same for an image processor instead of a
    * renderer.
    */
   public CallbackDispatcher(O.e_2 imageProcessor, x_2 surfaceProcessor) {
      this.kind = 11;
      Map emptyMap = Collections.EMPTY_MAP;
      this.first = imageProcessor;
      this.second = surfaceProcessor;
   }

   @Override
   public void onNameChosen(String chosenName) {
      switch (this.kind) {
         case 13: {
            CameraActivity activity = (CameraActivity) this.first;
            ConfirmDialog dialog = (ConfirmDialog) this.second;
            if (chosenName != null) {
               // A null result from checkName is the only case that accepts the code; any other
               // result shows the taken toast and reopens the dialog so another code can be typed.
               if (activity.toolCodes.checkName(chosenName) == null) {
                  SharedPreferences.Editor editor = activity.toolCodes.editor;
                  editor.putString("camera", chosenName);
                  // apply updates the in-memory preferences at once and writes to disk in the
                  // background, so later reads in this process already see the new code.
                  editor.apply();
                  // The button switches to the lock icon only after a code has been stored, never
                  // on the rejected path.
                  activity.codeButton.setImageResource(R.drawable.ic_lock);
               } else {
                  Toast.makeText(activity, activity.getString(R.string.code_taken), Toast.LENGTH_SHORT).show();
                  dialog.reshow();
               }
            }
            break;
         }
         case 14: {
            MainActivity activity = (MainActivity) this.first;
            ConfirmDialog dialog = (ConfirmDialog) this.second;
            if (chosenName != null) {
               if (activity.toolsPrefs.checkName(chosenName) == null) {
                  SharedPreferences.Editor editor = activity.toolsPrefs.editor;
                  editor.putString("hidden_tools", chosenName);
                  editor.apply();
                  // Unlike the other code branches, kind 14 confirms success with a dialog whose
                  // button result goes to a MainDialogHandler built with mode 3.
                  AppPrefs dialogPrefs = new AppPrefs(activity, activity.getString(R.string.hidden_tools_activated), activity.getString(R.string.hidden_tools_activated_message), null, activity.getString(R.string.got_it), true);
                  dialogPrefs.listener = new MainDialogHandler(activity, 3);
                  dialogPrefs.show();
               } else {
                  Toast.makeText(activity, activity.getString(R.string.code_taken), Toast.LENGTH_SHORT).show();
                  dialog.reshow();
               }
            }
            break;
         }
         case 17: {
            NotesActivity activity = (NotesActivity) this.first;
            ConfirmDialog dialog = (ConfirmDialog) this.second;
            if (chosenName != null) {
               if (activity.prefs.checkName(chosenName) == null) {
                  SharedPreferences.Editor editor = activity.prefs.editor;
                  editor.putString("notes", chosenName);
                  editor.apply();
                  activity.codeButton.setImageResource(R.drawable.ic_lock);
               } else {
                  Toast.makeText(activity, activity.getString(R.string.code_taken), Toast.LENGTH_SHORT).show();
                  dialog.reshow();
               }
            }
            break;
         }
         case 20: {
            StorageActivity activity = (StorageActivity) this.first;
            ConfirmDialog dialog = (ConfirmDialog) this.second;
            if (chosenName != null) {
               // The folder is resolved inside the activity's current folder; mkdir creates only
               // the last path element, so a name whose parent path does not exist fails into the
               // error branch.
               File newFolder = new File(activity.currentFolder, chosenName);
               // An existing file or folder with the same name counts as taken, and the dialog is
               // reopened without creating anything.
               if (newFolder.exists()) {
                  Toast.makeText(activity, activity.getString(R.string.folder_exists), Toast.LENGTH_SHORT).show();

                  // Reopen the name dialog so another name can be entered.
                  try {
                     ((AppCompatDialog) dialog.dialog).show();
                  } catch (Exception ignored) {
                  }
               } else if (newFolder.mkdir()) {
                  // The listing is refreshed only when mkdir reports that it created the folder.
                  activity.refreshFiles();
               } else {
                  Toast.makeText(activity, activity.getString(R.string.folder_create_failed), Toast.LENGTH_SHORT).show();

                  // mkdir returned false, for example because the directory cannot be written; the
                  // dialog is reopened so the user can retry.
                  try {
                     ((AppCompatDialog) dialog.dialog).show();
                  } catch (Exception ignored) {
                  }
               }
            }
            break;
         }
         case 22: {
            StorageActivity activity = (StorageActivity) this.first;
            ConfirmDialog dialog = (ConfirmDialog) this.second;
            if (chosenName != null) {
               if (activity.toolCodes.checkName(chosenName) == null) {
                  SharedPreferences.Editor editor = activity.toolCodes.editor;
                  editor.putString("gallery", chosenName);
                  editor.apply();
                  activity.codeButton.setImageResource(R.drawable.ic_lock);
               } else {
                  Toast.makeText(activity, activity.getString(R.string.code_taken), Toast.LENGTH_SHORT).show();
                  dialog.reshow();
               }
            }
            break;
         }
         default: {
            VoiceActivity activity = (VoiceActivity) this.first;
            ConfirmDialog dialog = (ConfirmDialog) this.second;
            if (chosenName != null) {
               if (activity.toolCodes.checkName(chosenName) == null) {
                  SharedPreferences.Editor editor = activity.toolCodes.editor;
                  editor.putString("voice_recorder", chosenName);
                  editor.apply();
                  activity.codeButton.setImageResource(R.drawable.ic_lock);
               } else {
                  Toast.makeText(activity, activity.getString(R.string.code_taken), Toast.LENGTH_SHORT).show();
                  dialog.reshow();
               }
            }
         }
      }
   }

   @Override
   public Object apply_2(Object input) {
      // Collects up to config.b events, starting with the query's own priority and then topping up
      // from the other priorities, and attaches each event's metadata rows before returning the
      // list.
      L2.h_2 store = (L2.h_2)this.first;
      j query = (j)this.second;
      SQLiteDatabase db = (SQLiteDatabase)input;
      L2.a config = store.i0;
      ArrayList persistedEvents = store.t(db, query, config.b);

      // Priorities are visited in their declaration order. Example: with a limit of 10 and 7
      // events found first, the next priority may add at most 3; once remaining reaches 0, the
      // loop stops.
      for(B2.d_2 priority : B2.d_2.values()) {
         // Skips the priority already fetched by the first call so its events are not added twice.
         if (priority != query.c) {
            int remaining = config.b - persistedEvents.size();
            if (remaining <= 0) {
               break;
            }

            j priorityQuery = query.b(priority);
            persistedEvents.addAll(store.t(db, priorityQuery, remaining));
         }
      }

      HashMap allMetadata = new HashMap();
      StringBuilder selectQuery = new StringBuilder();
      // Builds a comma-separated id list, for example ids 4, 9 and 12 give "event_id IN (4,9,12)",
      // so all metadata is read in one query.
      selectQuery.append("event_id IN (");

      for(int index = 0; index < persistedEvents.size(); ++index) {
         selectQuery.append(((L2.b_2)persistedEvents.get(index)).a);
         if (index < persistedEvents.size() - 1) {
            selectQuery.append(',');
         }
      }

      selectQuery.append(')');
      Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, selectQuery.toString(), null, null, null, null);

      try {
         while(cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Rows are grouped by event id; the first row for an id creates its set, and later
            // rows for the same id join it.
            Set metadata = (Set)allMetadata.get(eventId);
            if (metadata == null) {
               metadata = new HashSet();
               allMetadata.put(eventId, metadata);
            }

            metadata.add(new L2.g(cursor.getString(1), cursor.getString(2)));
         }
      } finally {
         // Closing in finally releases the cursor even if a read throws.
         cursor.close();
      }

      // A ListIterator is used so set can replace each event at its own position, keeping the
      // order produced above.
      ListIterator eventIterator = persistedEvents.listIterator();
      while(eventIterator.hasNext()) {
         L2.b_2 event = (L2.b_2)eventIterator.next();
         long eventId = event.a;
         // Events with no metadata rows are returned unchanged.
         if (!allMetadata.containsKey(eventId)) {
            continue;
         }

         E2.h_2 eventBuilder = event.c.c();

         for(L2.g metadataEntry : (Set<L2.g>)allMetadata.get(eventId)) {
            eventBuilder.a(metadataEntry.a, metadataEntry.b);
         }

         // The rebuilt event keeps the original id and second field; only the third part is
         // replaced with the builder's output.
         eventIterator.set(new L2.b_2(eventId, event.b, eventBuilder.b()));
      }

      return persistedEvents;
   }

   @Override
   public void b(f5.b_2 listener) {
      // Registers the same listener on both targets, first and then second.
      f5.a firstTarget = (f5.a)this.first;
      f5.a secondTarget = (f5.a)this.second;
      firstTarget.b(listener);
      secondTarget.b(listener);
   }

   @Override
   public void onResult(boolean success) {
      // Kind 15 reacts to an ad-related result, and every other kind handles a file-restore
      // result.
      switch (this.kind) {
         case 15: {
            MainActivity activity = (MainActivity) this.first;
            ads.AdManager manager = (ads.AdManager) this.second;
            if (success) {
               // The banner is loaded only on success; a failure leaves the view untouched.
               manager.loadBanner(activity.bannerAdView);
            }
            break;
         }
         default: {
            StorageActivity activity = (StorageActivity) this.first;
            File trashFile = (File) this.second;
            // The loading dialog is hidden, and the list refreshed, whether or not the operation
            // succeeded.
            activity.loadingDialog.dismissDialog();
            if (success) {
               Toast.makeText(activity, activity.getString(R.string.file_restored), Toast.LENGTH_SHORT).show();
            } else {
               Toast.makeText(activity, activity.getString(R.string.restore_failed), Toast.LENGTH_SHORT).show();
            }
            activity.refreshFiles();
            String fileName = trashFile.getName();
            // The trash record keyed by the file's name is removed whatever the result, so a
            // failed restore also loses its record.
            activity.trashRecords.editor.remove(fileName);
            activity.trashRecords.editor.apply();
         }
      }
   }

   @Override
   public void d(c0_2 result) {
      switch (this.kind) {
         case 2: {
            T_2 camera = (T_2) this.first;
            b0_2 completer = (b0_2) this.second;
            camera.getClass();
            completer.d(camera);
            return;
         }
         default: {
            p_2 repo = (p_2) this.first;
            b0_2 completer = (b0_2) this.second;
            repo.getClass();
            completer.d(repo);
         }
      }
   }

   @Override
   public Object e(o_2 container) {
      String libraryName = (String)this.first;
      W4.c_2 versionGetter = (W4.c_2)this.second;
      Context context = (Context)container.b(Context.class);
      String versionCode;
      switch (versionGetter.X) {
         case 22: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // When no ApplicationInfo is available, the value falls back to an empty string rather
            // than failing.
            if (applicationInfo != null) {
               versionCode = String.valueOf(applicationInfo.targetSdkVersion);
            } else {
               versionCode = "";
            }
            break;
         }
         case 23: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
               versionCode = String.valueOf(applicationInfo.minSdkVersion);
            } else {
               versionCode = "";
            }
            break;
         }
         case 24:
            // The feature checks run in a fixed order and the first match wins; for example, a
            // television device yields "tv", and a device with none of the four features yields
            // "".
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               versionCode = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               versionCode = "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               versionCode = "auto";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               versionCode = "embedded";
            } else {
               versionCode = "";
            }
            break;
         default: {
            // getInstallerPackageName returns null when no installer is recorded for the package,
            // which leads to the empty-string branch.
            String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackage != null) {
               versionCode = FirebaseCommonRegistrar.a(installerPackage);
            } else {
               versionCode = "";
            }
         }
      }

      return new n5.a(libraryName, versionCode);
   }

   @Override
   public Object f() {
      // Kind 6 deletes the given events; every other kind passes each map entry to the store's v
      // method. Both branches return null.
      switch (this.kind) {
         case 6: {
            K2.i_2 dialogShower = (K2.i_2)this.first;
            Iterable events = (Iterable)this.second;
            L2.h_2 eventStore = (L2.h_2)dialogShower.c;
            eventStore.getClass();
            // An empty iterable skips building the statement and never opens the database.
            if (events.iterator().hasNext()) {
               String deleteSql = "DELETE FROM events WHERE _id in " + L2.h_2.y(events);
               // The id list comes from L2.h_2.y and is concatenated into the SQL text rather than
               // bound as arguments.
               SQLiteDatabase db = eventStore.b();
               db.compileStatement(deleteSql).execute();
            }

            return null;
         }
         default: {
            K2.i_2 dialogShower = (K2.i_2)this.first;
            Iterator entryIterator = ((HashMap)this.second).entrySet().iterator();

            while(entryIterator.hasNext()) {
               Map.Entry pairEntry = (Map.Entry)entryIterator.next();
               L2.c_2 eventStore = dialogShower.i;
               // Each map value must be an Integer, or this cast throws; it is widened to long for
               // the call below.
               long count = ((Integer)pairEntry.getValue()).intValue();
               String eventName = (String)pairEntry.getKey();
               H2.c_2 eventId = H2.c_2.INVALID_PAYLOD;
               L2.h_2 store = (L2.h_2)eventStore;
               store.v(count, eventId, eventName);
            }

            return null;
         }
      }
   }

   @Override
   public void g(C.k result) {
      N.d_2 renderer = (N.d_2)this.first;
      e0_2 surfaceRequest = (e0_2)this.second;
      renderer.getClass();
      P.f_2 format;
      if (surfaceRequest.c.a() && result.d) {
         format = P.f_2.YUV;
      } else {
         format = P.f_2.DEFAULT;
      }

      N.f_2 glRenderer = renderer.X;
      P.i_2.d((AtomicBoolean)glRenderer.d, true);
      P.i_2.c((Thread)glRenderer.f);
      // The stored format is updated before m is called, so a repeated call with the same format
      // is a no-op.
      if ((P.f_2)glRenderer.n != format) {
         glRenderer.n = format;
         glRenderer.m(glRenderer.c);
      }

   }

   @Override
   public Object k(g0.h_2 result) {
      switch (this.kind) {
         case 1: {
            v_2 cameraProvider = (v_2) this.first;
            CameraRecordingService cameraRecordingService = (CameraRecordingService) this.second;
            Executor executor = cameraProvider.d;
            // elapsedRealtime is monotonic, so the start time passed to the task is unaffected by
            // wall-clock changes.
            long initStartTime = SystemClock.elapsedRealtime();
            executor.execute(new u_2(cameraProvider, cameraRecordingService, executor, 1, result, initStartTime));
            return "CameraX initInternal";
         }
         case 3: {
            e0_2 surfaceRequest = (e0_2)this.first;
            AtomicReference completerRef = (AtomicReference)this.second;
            // Stores the completer so that code holding the same reference can finish the future
            // later.
            completerRef.set(result);
            return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
         }
         case 9: {
            N.d_2 renderer = (N.d_2)this.first;
            x_2 surfaceProcessor = (x_2)this.second;
            Map config = Collections.EMPTY_MAP;
            // Kinds 9 and 11 differ only in the object that receives the init task; both pass a
            // K2.a built with 4.
            renderer.b(new E.e0_2(renderer, surfaceProcessor, result), new K2.a(4));
            return "Init GlRenderer";
         }
         case 11: {
            O.e_2 imageProcessor = (O.e_2)this.first;
            x_2 surfaceProcessor = (x_2)this.second;
            Map config = Collections.EMPTY_MAP;
            imageProcessor.b(new E.e0_2(imageProcessor, surfaceProcessor, result), new K2.a(4));
            return "Init GlRenderer";
         }
         default: {
            S.e_2 cameraX = (S.e_2) this.first;
            v_2 cameraProvider = (v_2) this.second;
            J5.i_2.e(cameraX, "this$0");
            // Holding cameraX.a serializes this setup with any other code that locks the same
            // object.
            synchronized (cameraX.a) {
               I.d_2 cameraXInitFuture = I.d_2.c(I.k.Z);
               J_2 initCallback = new J_2(3, cameraProvider);
               K_2 selectionListener = new K_2(20, initCallback);
               H.b_2 executor = m0_2.e();
               cameraXInitFuture.getClass();
               I.i_2.a(I.i_2.j(cameraXInitFuture, selectionListener, executor), new AppPrefs(3, result, cameraProvider, false), m0_2.e());
            }

            return "ProcessCameraProvider-initializeCameraX";
         }
      }
   }

   @Override
   public Object o(P3.i_2 task) {
      l5.i_2 cacheManager = (l5.i_2)this.first;
      String itemName = (String)this.second;
      // Removing under the manager's own lock keeps the removal from interleaving with other
      // synchronized access to it; the task is returned unchanged.
      synchronized(cacheManager) {
         ((f0.b_2)cacheManager.b).remove(itemName);
      }

      return task;
   }

   @Override
   public void s(P3.i_2 result) {
      l5.f_2 receiver = (l5.f_2)this.first;
      Intent intent = (Intent)this.second;
      // The task result is ignored; only the captured intent is forwarded.
      receiver.a(intent);
   }

   @Override
   public void onChoice(int choice) {
      switch (this.kind) {
         case 12: {
            BrowserActivity activity = (BrowserActivity) this.first;
            AppPrefs dialogPrefs = (AppPrefs) this.second;
            activity.getClass();
            if (choice == 0) {
               dialogPrefs.show();
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               // NEW_TASK lets the settings screen start as its own task.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
               activity.startActivity(intent);
            } else if (choice == 1) {
               activity.startDownload();
            }
            break;
         }
         case 16: {
            ModulesActivity activity = (ModulesActivity) this.first;
            ModuleItem item = (ModuleItem) this.second;
            // Only choice 1 removes the module's key and refreshes the list; any other choice
            // leaves the module as it is.
            if (choice == 1) {
               PreferencesHelper prefsEditor = activity.prefs;
               String key = item.module.key;
               SharedPreferences.Editor editor = prefsEditor.editor;
               editor.remove(key);
               editor.apply();
               activity.refreshModules();
            }
            break;
         }
         case 18: {
            NotesActivity activity = (NotesActivity) this.first;
            AppPrefs dialogPrefs = (AppPrefs) this.second;
            activity.getClass();
            if (choice == -1) {
               activity.finish();
            } else if (choice == 0) {
               dialogPrefs.show();
               Intent intentSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intentSettings.setData(Uri.fromParts("package", activity.getPackageName(), null));
               activity.startActivity(intentSettings);
            } else if (choice == 1) {
               // Choice 1 loads the notes, while choice -1 closes the screen without loading them.
               activity.loadNotes();
            }
            break;
         }
         case 19: {
            StorageActivity activity = (StorageActivity) this.first;
            AppPrefs dialogPrefs = (AppPrefs) this.second;
            activity.getClass();
            if (choice == -1) {
               activity.finish();
            } else if (choice == 0) {
               dialogPrefs.show();
               Intent intentSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intentSettings.setData(Uri.fromParts("package", activity.getPackageName(), null));
               activity.startActivity(intentSettings);
            } else if (choice == 1) {
               activity.refreshFiles();
            }
            break;
         }
         default: {
            TriggerCounter triggerCounter = (TriggerCounter) this.first;
            MainActivity activity = (MainActivity) this.second;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) triggerCounter.editor;
            // In the default branch, only choice 1 records review_given and opens the store
            // listing for this package; other choices change nothing.
            if (choice == 1) {
               editor.putBoolean("review_given", true);
               editor.apply();
               Intent playStoreIntent = new Intent("android.intent.action.VIEW");
               playStoreIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
               activity.startActivity(playStoreIntent);
            }
         }
      }
   }

   /**
    * Tells the optional callback (refreshSecurityPrompt) whether the product was found, was absent,
    * the flow was cancelled (response code 1) or failed. A toast is shown first in every case.
    */
   public void onPurchasesUpdated(a2.f_2 billingResult, List purchases) {
      ConsentChecker consentChecker = (ConsentChecker) this.first;
      Context context = (Context) this.second;
      SharedPreferences.Editor editor = (SharedPreferences.Editor) consentChecker.editor;
      int responseCode = billingResult.a;
      boolean isPurchased = true;
      // A non-zero response code or a null list exits early without writing the purchased flag, so
      // any value stored earlier stays as it is.
      if (responseCode != 0 || purchases == null) {
         if (responseCode == 1) {
            Toast.makeText(context, context.getString(R.string.purchase_cancelled), 0).show();
            MainDialogHandler callback = (MainDialogHandler) consentChecker.callback;
            if(callback != null) {
               callback.refreshSecurityPrompt();
               return;
            }
         } else {
            Toast.makeText(context, context.getString(R.string.purchase_failed), 0).show();
            MainDialogHandler callback = (MainDialogHandler) consentChecker.callback;
            if(callback != null) {
               callback.refreshSecurityPrompt();
            }
         }
         return;
      }

      Iterator iterator = purchases.iterator();

      // Scans the purchases for the pro product id: a match breaks with isPurchased still true,
      // and reaching the end sets it false. For example, an empty list or a list holding only
      // other products gives false.
      while(true) {
         if (!iterator.hasNext()) {
            isPurchased = false;
            break;
         }

         Purchase purchase = (Purchase)iterator.next();
         ArrayList productIds = purchase.a();
         JSONObject contentMap = purchase.c;
         if (productIds.contains("calculator_actions_pro_version")) {
            // Acknowledge the purchase if it has not been acknowledged yet.
            if (contentMap.optInt("purchaseState", 1) != 4 && !contentMap.optBoolean("acknowledged", true)) {
               String purchaseToken = contentMap.optString("token", contentMap.optString("purchaseToken"));
               if (purchaseToken == null) {
                  throw new IllegalArgumentException("Purchase token must be set");
               }

               T0.o_2 acknowledgeParams = new T0.o_2(3);
               acknowledgeParams.Y = purchaseToken;
               ((a2.b_2) consentChecker.billingClient).a(acknowledgeParams, new W4.c_2(1));
            }
            break;
         }
      }

      // The flag is written on every successful response, so a response that lacks the product
      // overwrites an earlier true with false.
      editor.putBoolean("purchased", isPurchased);
      editor.apply();

      if (isPurchased) {
         Toast.makeText(context, context.getString(R.string.purchase_done), 0).show();
         MainDialogHandler callback = (MainDialogHandler) consentChecker.callback;
         if(callback != null) {
            callback.refreshSecurityPrompt();
         }
      } else {
         Toast.makeText(context, context.getString(R.string.purchase_not_completed), 0).show();
         MainDialogHandler callback = (MainDialogHandler) consentChecker.callback;
         if(callback != null) {
            callback.refreshSecurityPrompt();
         }
      }
   }
}
