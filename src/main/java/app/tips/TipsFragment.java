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

import ba.k_2;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips.TipsModel;

import da.j_2;

import java.util.ArrayList;
import java.util.List;

import t9.DataSnapshot;
import t9.d_2;
import t9.g_2;
import t9.l_2;
import t9.o_2;

import app.period.load.f_2;
import app.period.load.h_2;
import app.period.load.l0_2;
import app.period.load.o0_2;
import app.period.load.t_2;

public class TipsFragment extends Fragment {

    private TipsAdapter tipsAdapter;
    private d_2 postsSource;
    private List<TipsModel> tips;
    private RecyclerView postRecyclerView;
    private l0_2 registration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dalnolor.ovulationtracker.periodcalendar.R.layout.fragment_tips,
                container, false);
        postRecyclerView = view.findViewById(com.dalnolor.ovulationtracker.periodcalendar.R.id.postRV);
        postRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Content changes never resize the RecyclerView itself, so it can skip a full re-layout.
        postRecyclerView.setHasFixedSize(true);

        g_2 database = g_2.a();
        // Creates the database connection on first use
        synchronized (database) {
            // The check and the assignment share one lock, so concurrent callers create at most
            // one connection.
            if(database.c == null) {
                database.c = t_2.a(database.b, database.a, database);
            }
        }
        k_2.b("Posts");
        h_2 path = new h_2("Posts");
        // onStart dereferences postsSource, so this assignment must happen before onStart runs or it
        // throws NullPointerException.
        postsSource = new d_2(database.c, path);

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
        l_2 query = postsSource;
        o_2 listener = new o_2() {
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
        registration = new l0_2(query.a, listener, new j_2(query.b, query.c));
        o0_2 manager = o0_2.b;
        // All map updates share the lock on manager.a, so concurrent registrations don't overwrite
        // each other's lists.
        synchronized (manager.a) {
            List<f_2> registrations = manager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                manager.a.put(registration, registrations);
            }
            registrations.add(registration);
            // When this check fails, the registration is also filed under a second key built from
            // registration.e().a, so it sits in two lists.
            if (!registration.e().c()) {
                f_2 defaultRegistration = registration.a(j_2.a(registration.e().a));
                List<f_2> defaultRegistrations = manager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    manager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            ba.j_2.b(!registration.g(), "");
            ba.j_2.b(registration.b == null, "");
            registration.b = manager;
        }
        // The registration is handed to query.a only after the bookkeeping above has finished.
        query.a.l(new t9.k_2(query, registration));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the registration that onStart filed, so each start leaves a single listener.
        synchronized (o0_2.b.a) {
            o0_2.b.a.remove(registration);
        }
    }
}
