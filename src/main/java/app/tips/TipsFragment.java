package app.tips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.core.utilities.Validation;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips.TipsModel;

import com.google.firebase.database.core.view.QuerySpec;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.AddEventRegistration;

public class TipsFragment extends Fragment {

    private TipsAdapter tipsAdapter;
    private DatabaseReference postsSource;
    private List<TipsModel> tips;
    private RecyclerView postRecyclerView;
    private ValueEventRegistration registration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dalnolor.ovulationtracker.periodcalendar.R.layout.fragment_tips,
                container, false);
        postRecyclerView = view.findViewById(com.dalnolor.ovulationtracker.periodcalendar.R.id.postRV);
        postRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Content changes never resize the RecyclerView itself, so it can skip a full re-layout.
        postRecyclerView.setHasFixedSize(true);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Creates the database connection on first use
        synchronized (database) {
            // The check and the assignment share one lock, so concurrent callers create at most
            // one connection.
            if(database.repo == null) {
                database.repo = Repo.createRepo(database.config, database.application, database);
            }
        }
        Validation.validatePathString("Posts");
        Path path = new Path("Posts");
        // onStart dereferences postsSource, so this assignment must happen before onStart runs or it
        // throws NullPointerException.
        postsSource = new DatabaseReference(database.repo, path);

        return view;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers a listener on the posts and tracks the registration
        Query query = postsSource;
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each child of "Posts" is one post; they become the list.
                tips = new ArrayList<>();
                for (DataSnapshot post : snapshot.getChildren()) {
                    tips.add(post.getValue(TipsModel.class));
                }
                tipsAdapter = new TipsAdapter(getActivity(), tips);
                postRecyclerView.setAdapter(tipsAdapter);
            }
        };
        registration = new ValueEventRegistration(query.repo, listener, new QuerySpec(query.path, query.params));
        ZombieEventManager manager = ZombieEventManager.INSTANCE;
        // All map updates share the lock on manager.registrations, so concurrent registrations
        // don't overwrite each other's lists.
        synchronized (manager.registrations) {
            List<EventRegistration> registrations = manager.registrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                manager.registrations.put(registration, registrations);
            }
            registrations.add(registration);
            // When this check fails, the registration is also filed under a second key built from
            // registration.getQuerySpec().path, so it sits in two lists.
            if (!registration.getQuerySpec().loadsAllData()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                List<EventRegistration> defaultRegistrations = manager.registrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    manager.registrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.registered = true;
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.manager == null, "");
            registration.manager = manager;
        }
        // The registration is handed to query.repo only after the bookkeeping above has finished.
        query.repo.scheduleNow(new AddEventRegistration(query, registration));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the registration that onStart filed, so each start leaves a single listener.
        synchronized (ZombieEventManager.INSTANCE.registrations) {
            ZombieEventManager.INSTANCE.registrations.remove(registration);
        }
    }
}
