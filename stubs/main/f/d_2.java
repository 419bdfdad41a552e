// Stand-in for the shipped build's renamed androidx.appcompat.app.AppCompatActivity (f.d_2): the class itself.
package f;

import androidx.appcompat.app.AppCompatActivity;

public class d_2 extends AppCompatActivity {
}
